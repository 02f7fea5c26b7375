/*
 * Immutable value pairing a quiz id with the selected answer as text.
 */
package com.valtavia.parttimestudy.data

data class QuizParticipantBody(
    val quizId: Int,
    val selectAnswer: String
)
