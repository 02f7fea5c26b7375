/*
 * Bundles payment request fields, all as strings including amount; @Parcelize generates the
 * Parcelable code, so instances can travel through an Intent or Bundle.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductApplyData(
    val pg : String,
    val payMethod : String,
    val merchantUid : String,
    val buyerEmail : String,
    val buyerName : String,
    val buyerTel : String,
    val name : String,
    val amount : String,
    val appScheme : String,
    val noticeUrl : String
):Parcelable
