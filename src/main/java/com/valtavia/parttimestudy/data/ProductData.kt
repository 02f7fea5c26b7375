/*
 * Pairs a list of Product with a totalCount stored separately from the list's size.
 */
package com.valtavia.parttimestudy.data

data class ProductData(
    val content : List<Product>,
    val totalCount : Int
)
