/*
 * Holds one stored item's product, brand and option details, with its sell amounts and order
 * count.
 */
package com.valtavia.parttimestudy.data

/**
 * optionName is the only field with a default, null when omitted.
 */
data class StorageBoxProductListData(
    val orderId: Int, //보관함 안에 물품 고유id
    val userId: Int,
    val sku: String,
    val productId: Int,
    val productName: String,
    val brandId: Int,
    val brandName: String,
    val optionId: Int,
    val optionName: String? = null, //버전 이름
    val sellAmount: Int,
    val optionSellAmount: Int,
    val orderCount: Int
)
