package com.valtavia.parttimestudy.data

/**
 * Holds a user index, nickname and challenge status, each of which may be null.
 */
data class FollowInfoData(
    val userIdx: Int?,
    val nickname: String?,
    val challengeStatus: String?
)
