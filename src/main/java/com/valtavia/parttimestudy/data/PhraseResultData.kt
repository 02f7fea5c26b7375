/*
 * Holds one result phrase with its type and the list of its meanings.
 */
package com.valtavia.parttimestudy.data

data class PhraseResultData(
    val id: Int,
    val phraseType: String,
    val phrase: String,
    val phraseMeanings: List<PhraseMeanData>
)
