package com.valtavia.parttimestudy.data

/**
 * The date of the last phrase exam, or null before the first.
 */
data class PhraseResultRecordsDateData(
    val date: String?
)
