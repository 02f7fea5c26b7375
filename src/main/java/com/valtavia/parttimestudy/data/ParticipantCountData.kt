/*
 * Wraps one integer participant count in an immutable data class.
 */
package com.valtavia.parttimestudy.data

data class ParticipantCountData(
    val participantCount: Int
)
