/*
 * Wraps a single non-null integer total count.
 */
package com.valtavia.parttimestudy.data

data class FollowChallengeTotalCountData(
    val totalCount: Int
)
