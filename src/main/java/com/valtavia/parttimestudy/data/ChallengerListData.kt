/*
 * Pairs a list of challenger details with a separately stored total count.
 */
package com.valtavia.parttimestudy.data

data class ChallengerListData(
    val content: List<ChallengerDetailData>,
    val totalCount: Int
)
