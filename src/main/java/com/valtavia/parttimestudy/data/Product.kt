/*
 * Holds one product's fields: ids, name, type, image URL, category list, brand id with two brand
 * names, sell and consumer prices, discount rate, and stock status as text.
 */
package com.valtavia.parttimestudy.data

data class Product (
    val productId : Int,
    val productName : String,
    val productType : String,
    val imageUrl : String,
    val categoryInfo : List<CategoryInfo>,
    val brandId : Int,
    val brandNameKor : String,
    val brandNameEng : String,
    val sellPrice : Int,
    val consumerPrice : Int,
    val discountRate : Int,
    val productStockStatus : String
)
