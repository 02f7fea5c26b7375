/*
 * Holds one exam answer option: a meaning string tied to a phrase id.
 */
package com.valtavia.parttimestudy.data

data class PhraseExamOptionData(
    val phraseId: Int,
    val meaning: String
)
