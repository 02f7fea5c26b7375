/*
 * Wraps a single Boolean, isParticipant, as its only field.
 */
package com.valtavia.parttimestudy.data

data class QuizParticipantCheckData(
    val isParticipant: Boolean
)
