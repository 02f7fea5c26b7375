/*
 * Holds one phrase with its id, type and the list of its meanings.
 */
package com.valtavia.parttimestudy.data

data class PhraseSettingData(
    val id: Int,
    val phraseType: String,
    val phrase: String,
    val phraseMeanings: List<PhraseMeanData>
)
