/*
 * Pairs a RefundData list with totalCount, which is stored apart from content.size.
 */
package com.valtavia.parttimestudy.data

data class RefundListData(
    val content: List<RefundData>,
    val totalCount: Int
)
