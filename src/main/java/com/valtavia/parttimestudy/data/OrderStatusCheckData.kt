/*
 * Bundles an order's numeric id, its key string and a created flag together.
 */
package com.valtavia.parttimestudy.data

data class OrderStatusCheckData(
    val orderId: Int,
    val orderKey: String,
    val created: Boolean
)
