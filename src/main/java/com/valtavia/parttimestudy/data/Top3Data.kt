/*
 * Holds a nickname, an Int minute count, two optional image URLs and two type strings.
 */
package com.valtavia.parttimestudy.data

data class Top3Data(
    val nickname: String,
    val achievementMinute: Int,
    val profileImageUrl: String?,
    val characterImageUrl: String?,
    val levelType: String,
    val characterType: String,
)
