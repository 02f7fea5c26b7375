package com.valtavia.parttimestudy.data

/**
 * The date of the last word exam, or null before the first.
 */
data class WordResultRecordsDateData(
    val date: String?
)
