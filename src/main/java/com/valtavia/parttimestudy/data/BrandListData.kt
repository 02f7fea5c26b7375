/*
 * Pairs a list of brand records with a total count held as a string.
 */
package com.valtavia.parttimestudy.data

data class BrandListData(
    val content : List<BrandData>,
    val totalCount: String
) {
}
