/*
 * Holds a page of FollowInfoData entries with a count and a next cursor, and every field is
 * nullable.
 */
package com.valtavia.parttimestudy.data

data class FollowListData(
    val count: Int?,
    val nextPageAfterCursor: String?,
    val data: List<FollowInfoData>?,
)
