/*
 * Immutable detail record for one stored product, holding amounts as Ints and a nested list of
 * StorageBoxProductListData items.
 */
package com.valtavia.parttimestudy.data

/**
 * Unlike StorageBoxData, giftBoxStatus here cannot be null, and nothing checks how the amount
 * fields relate.
 */
data class StorageBoxProductDetailData(
    val id: Int,
    val brandName: String,
    val productName: String,
    val description: String,
    val thumbnailImageUrl: String,
    val discountRate: Int,
    val totalAmount: Int,
    val prizeUseAmount: Int,
    val depositUseAmount: Int,
    val paymentAmount: Int,
    val items: List<StorageBoxProductListData>,
    val pinCode: String,
    val giftBoxStatus: String,
    val payAt: String,
    val expiredAt: String
)
