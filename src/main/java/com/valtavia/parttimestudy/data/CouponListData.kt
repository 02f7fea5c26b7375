/*
 * Pairs a list of CouponData with a separate totalCount, which the class does not tie to the
 * list's size.
 */
package com.valtavia.parttimestudy.data

data class CouponListData (
    val content: List<CouponData>,
    val totalCount : Int
)
