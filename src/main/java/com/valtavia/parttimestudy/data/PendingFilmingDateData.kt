package com.valtavia.parttimestudy.data

/**
 * The date of the oldest filming still waiting for analysis, or null when none waits.
 */
data class PendingFilmingDateData(
    val date: String?
)
