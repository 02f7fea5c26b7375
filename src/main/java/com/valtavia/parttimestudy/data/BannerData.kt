/*
 * Holds one banner as a Parcelable: id, text, image URL, link, position, start and end strings.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerData(
    val id:Int,
    val title:String,
    val contents:String,
    val imageUrl:String,
    val linkType:String,
    val linkValue:String,
    val position:String,
    val startedAt:String,
    val endedAt:String
): Parcelable
