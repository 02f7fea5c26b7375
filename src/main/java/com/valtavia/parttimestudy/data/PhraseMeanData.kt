/*
 * Holds one meaning of a phrase, tagged with its part of speech.
 */
package com.valtavia.parttimestudy.data

data class PhraseMeanData(
    val phraseId: Int,
    val partOfSpeech: String,
    val meaning: String
)
