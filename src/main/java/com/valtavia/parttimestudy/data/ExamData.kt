/*
 * Holds one exam item: an integer id, a text field and a mutable list of options that copy()
 * shares rather than duplicates.
 */
package com.valtavia.parttimestudy.data

data class ExamData(
    val examId: Int,
    val data: String,
    val options: MutableList<ExamOptionData>
)
