/*
 * Immutable value holder grouping payment settings, four Int amounts and a list of PaymentProduct
 * entries.
 */
package com.valtavia.parttimestudy.data

data class ProductTempOrderBody(
    val pgType: String,
    val payMethod: String,
    val prizeUseAmount: Int,
    val depositUseAmount: Int,
    val paymentAmount: Int,
    val totalAmount: Int,

    val products: List<PaymentProduct>
)
