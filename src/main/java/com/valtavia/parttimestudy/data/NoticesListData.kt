/*
 * A list of notices, where content may be null, plus a total count.
 */
package com.valtavia.parttimestudy.data

data class NoticesListData(
    val content: List<NoticesData>?,
    val totalCount: Int
)
