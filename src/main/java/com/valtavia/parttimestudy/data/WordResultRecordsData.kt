/*
 * Immutable value holder for one word exam result, with both date fields kept as plain strings.
 */
package com.valtavia.parttimestudy.data

data class WordResultRecordsData(
    val examWordId: Int,
    val challengeName: String,
    val challengeType: String,
    val examDate: String,
    val goalUnit: Int,
    val earnedScore: Int,
    val updatedAt: String
)
