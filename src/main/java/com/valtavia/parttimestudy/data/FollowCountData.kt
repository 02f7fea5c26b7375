package com.valtavia.parttimestudy.data

/**
 * Wraps one integer count that may be null, so readers must handle its absence.
 */
data class FollowCountData(
    val count: Int?
)
