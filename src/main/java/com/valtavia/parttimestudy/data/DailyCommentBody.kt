/*
 * Holds a request date and message; the date is a free-form String with no format check.
 */
package com.valtavia.parttimestudy.data

data class DailyCommentBody (
    val requestDate: String,
    val message: String
)
