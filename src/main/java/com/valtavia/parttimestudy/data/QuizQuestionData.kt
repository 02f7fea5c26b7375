/*
 * Holds one quiz question with its id, date and participant count.
 */
package com.valtavia.parttimestudy.data

data class QuizQuestionData(
    val quizId: Int,
    val date: String,
    val question: String,
    val totalParticipants: Int
)
