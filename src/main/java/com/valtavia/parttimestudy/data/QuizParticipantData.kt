/*
 * Immutable result holding a correctness flag, the correct answer and explanation text.
 */
package com.valtavia.parttimestudy.data

data class QuizParticipantData (
    val isCorrect: Boolean,
    val correctAnswer: String,
    val explanation: String
)
