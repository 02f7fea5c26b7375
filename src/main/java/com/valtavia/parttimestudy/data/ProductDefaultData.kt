/*
 * Parcelable subset of Product's fields, leaving out type, categories, English brand name and
 * stock status; @Parcelize generates the parceling code.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDefaultData(
    val productId : Int,
    val productName : String,
    val imageUrl : String,
    val brandId : Int,
    val brandNameKor : String,
    val sellPrice : Int,
    val consumerPrice : Int,
    val discountRate : Int
) : Parcelable
