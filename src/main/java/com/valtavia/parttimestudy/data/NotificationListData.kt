package com.valtavia.parttimestudy.data

/**
 * One page of notifications; nextPageAfterCursor asks for the page after it.
 */
data class NotificationListData(
    val count: Int?,
    val nextPageAfterCursor: String?,
    val data: List<NotificationData>?
)
