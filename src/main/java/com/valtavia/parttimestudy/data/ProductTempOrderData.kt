/*
 * Immutable value holder for a temporary order record, combining order identifiers, contact
 * strings, Int amounts, a list of Int items, payment settings and a URL.
 */
package com.valtavia.parttimestudy.data

data class ProductTempOrderData(
    val orderId: Int,
    val orderKey: String,
    val orderName: String,
    val orderEmail: String,
    val orderPhone: String,
    val couponSaleAmount: Int,
    val prizeUseAmount: Int,
    val depositUseAmount: Int,
    val paymentAmount: Int,
    val totalAmount: Int,
    val items: List<Int>,
    val pgType: String,
    val payMethod: String,
    val noticeUrl: String
)
