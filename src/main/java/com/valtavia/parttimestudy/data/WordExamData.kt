/*
 * One exam question: a word plus its list of WordExamOptionData choices.
 */
package com.valtavia.parttimestudy.data

data class WordExamData(
    val id : Int,
    val word : String,
    val options : List<WordExamOptionData>
)
