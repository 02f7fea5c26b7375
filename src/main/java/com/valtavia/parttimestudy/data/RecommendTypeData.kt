/*
 * Describes a recommended challenge; @Parcelize generates its Parcelable implementation, so it can
 * be passed in a Bundle or Intent.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendTypeData(
    val id: Int,
    val mainThumbnailImageUrl: String,
    val subThumbnailImageUrl: String,
    val explainImageUrl: String,
    val challengeTypes: List<String>,
    val startDate: String,
    val endDate: String
) : Parcelable
