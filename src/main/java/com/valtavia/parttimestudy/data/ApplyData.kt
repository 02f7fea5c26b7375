/*
 * Flat immutable record of one application, with its amounts, order and challenger statuses as
 * separate strings, and payment and order times as unparsed strings.
 */
package com.valtavia.parttimestudy.data

data class ApplyData(
    val id: Int,
    val key: String,
    val name: String,
    val payMethod: String,
    val couponSaleAmount: Int,
    val prizeUseAmount: Int,
    val depositUseAmount: Int,
    val paymentAmount: Int,
    val totalAmount: Int,
    val payAt: String,
    val orderedAt: String,
    val orderStatus :String,
    val challengerStatus : String
)
