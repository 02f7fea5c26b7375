/*
 * Holds one exam record: challenge name and type, exam date, goal unit, score and update time.
 */
package com.valtavia.parttimestudy.data

data class PhraseResultRecordsData(
    val examPhraseId: Int,
    val challengeName: String,
    val challengeType: String,
    val examDate: String,
    val goalUnit: Int,
    val earnedScore: Int,
    val updatedAt: String
)
