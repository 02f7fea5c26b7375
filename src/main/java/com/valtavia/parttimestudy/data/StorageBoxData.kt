/*
 * Immutable record for one stored product: its linked ids, display text, image URL and issue and
 * expiry dates.
 */
package com.valtavia.parttimestudy.data

/**
 * Dates are kept as raw strings, and giftBoxStatus is the only nullable field.
 */
data class StorageBoxData(
    val id: Int,
    val productId : Int,
    val productType: String,
    val orderProductId: Int,
    val paymentProductId : Int,
    val userId : Int,
    val productName: String,
    val brandName: String,
    val thumbnailImageUrl: String,
    val issuedAt: String,
    val expiredAt: String,
    val giftBoxStatus: String?
        )
