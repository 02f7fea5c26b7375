package com.valtavia.parttimestudy.data

/**
 * Pairs a followee index with a success flag and a failure reason that may be null.
 */
data class FollowData(
    val followeeUserIdx: Int,
    val success: Boolean,
    val failReason: String?
)
