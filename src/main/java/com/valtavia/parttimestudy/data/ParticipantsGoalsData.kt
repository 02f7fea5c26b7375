/*
 * Pairs a start hour and an end hour with an integer ratio value.
 */
package com.valtavia.parttimestudy.data

data class ParticipantsGoalsData(
    val startHour: Int,
    val endHour: Int,
    val ratio: Int
)
