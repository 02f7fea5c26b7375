/*
 * Keeps start and finish times as strings, with no check that studyMinutes matches their span.
 */
package com.valtavia.parttimestudy.data

data class DailyFilmingData(
    val startedAt: String,
    val finishedAt: String,
    val isPeekTime: Boolean,
    val studyMinutes: Int
)
