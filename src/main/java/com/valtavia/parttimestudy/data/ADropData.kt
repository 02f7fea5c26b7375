/*
 * Bundles an ad creative's strings, including URLs and trackers, with an integer width and height
 * into one immutable record.
 */
package com.valtavia.parttimestudy.data

/**
 * Only extra and profile accept null; all other fields are required.
 */
data class ADropData(
    val format: String,

    val unit: String,

    val creativeId: String,

    val ad: String,

    val w: Int,

    val h: Int,

    val advertiser: String,

    val icon: String,

    val cover: String,

    val advertiserURL: String,

    val headline: String,

    val body: String,

    val callToAction: String,

    val destinationURL: String,
    val asset: String,
    val pixelTracker: String,
    val imprTracker: String,
    val clickTracker: String,
    val accountTag: String,
    val creativeTag: String,

    val extra: ExtraData?,
    val profile: ProfileData?,
)
