/*
 * Holds one ranked product with its id, name, brand name and logo URL.
 */
package com.valtavia.parttimestudy.data

data class CommerceProductRanking(
    val rank: Int,
    val productId: Long,
    val productName: String,
    val brandLogoImageUrl: String,
    val brandName: String

)
