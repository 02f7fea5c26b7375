/*
 * Has the same fields as DailyCommentBody, but the two are distinct types and cannot be swapped
 * for each other.
 */
package com.valtavia.parttimestudy.data

data class DailyCommentData(
    val requestDate: String,
    val message: String
)
