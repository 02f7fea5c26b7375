/*
 * Immutable per-option record with its own sell price, quantity-limit flags and stock status
 * string, compared by value across all fields.
 */
package com.valtavia.parttimestudy.data

data class ProductOption(
    val optionId: Int,
    val optionName: String,
    val sellPrice: Int,
    val limitedQuantity: Int,
    val isLimitedQuantity: Boolean,
    val isUnlimitedMaxOrderQuantity: Boolean,
    val optionStockStatus: String
)
