/*
 * One meaning of a word, tagged with its part of speech.
 */
package com.valtavia.parttimestudy.data

data class WordMeanData(
    val wordId : Int,
    val partOfSpeech : String,
    val meaning : String
)
