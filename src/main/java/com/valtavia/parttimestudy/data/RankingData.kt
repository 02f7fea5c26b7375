/*
 * Holds one user's ranking entry; both image URLs are nullable, while every other field is
 * required.
 */
package com.valtavia.parttimestudy.data

data class RankingData(
    val ranking: Int,
    val challengerId: Int,
    val userId: Int,
    val nickname: String,
    val achievementMinute: Int,
    val isFilming: Boolean,
    val isSchedule: Boolean,
    val profileImageUrl: String?,
    val characterImageUrl: String?,
    val levelType: String,
    val characterType: String
)
