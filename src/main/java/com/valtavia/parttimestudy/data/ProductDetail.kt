/*
 * Immutable product record that groups pricing, order-quantity limits, stock status and visibility
 * fields with nested option, brand, category and image lists.
 */
package com.valtavia.parttimestudy.data

/**
 * Only visibleEndAt and giftLimitedDay are nullable, so every other field, the lists included,
 * must be given non-null when the record is built.
 */
data class ProductDetail(
    val productId: Int,
    val productType: String,
    val productName: String,
    val description: String,
    val productOptions: List<ProductOption>,
    val brand: BrandData,
    val category: List<CategoryInfo>,
    val productImages: List<ProductImage>,
    val useOption: Boolean,
    val sellPrice: Int,
    val consumerPrice: Int,
    val discountRate: Int,
    val minOrderQuantity: Int,
    val maxOrderQuantity: Int,
    val maxOrderQuantityPerPerson: Int,
    val limitedQuantity: Int,
    val isLimitedQuantity: Boolean,
    val isUnlimitedMaxOrderQuantity: Boolean,
    val productStockStatus: String,
    val visibleBeginAt: String,
    val visibleEndAt: String?,
    val giftLimitedDay: Int?
)
