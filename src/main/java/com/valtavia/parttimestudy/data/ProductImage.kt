/*
 * Immutable image entry holding an id, a type string, a URL and an integer ordering index.
 */
package com.valtavia.parttimestudy.data

data class ProductImage(
    val imageId: Int,
    val imageType: String,
    val imageUrl: String,
    val orderingIndex: Int
)
