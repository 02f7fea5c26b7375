/*
 * An advertiser's display logo, display name and link, all kept as strings.
 */
package io.adrop.ads.nativeAd

data class AdropNativeAdProfile(
    val displayLogo: String,
    val displayName: String,
    val link: String
)
