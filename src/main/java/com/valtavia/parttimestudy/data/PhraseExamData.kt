/*
 * Holds one exam question: a phrase with its id and the answer options offered for it.
 */
package com.valtavia.parttimestudy.data

data class PhraseExamData(
    val id: Int,
    val phrase: String,
    val options: List<PhraseExamOptionData>
)
