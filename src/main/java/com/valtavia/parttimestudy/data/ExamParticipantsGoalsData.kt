/*
 * Holds two integers, a goal unit and a ratio, as one value.
 */
package com.valtavia.parttimestudy.data

data class ExamParticipantsGoalsData(
    val goalUnit: Int,
    val ratio: Int
)
