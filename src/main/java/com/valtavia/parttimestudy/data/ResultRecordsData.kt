/*
 * Holds one result record as an immutable value: the challenge, its exam date, goal unit, earned
 * score and update time.
 */
package com.valtavia.parttimestudy.data

data class ResultRecordsData(
    val type: String,
    val examWordId: Int,
    val challengeName: String,
    val challengeType: String,
    val examDate: String,
    val goalUnit: Int,
    val earnedScore: Int,
    val updatedAt: String
)
