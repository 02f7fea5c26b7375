/*
 * Pairs an integer option id with its text; equality compares both fields.
 */
package com.valtavia.parttimestudy.data

data class ExamOptionData(
    val optionId: Int,
    val meaning: String
)
