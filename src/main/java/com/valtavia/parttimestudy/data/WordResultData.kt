/*
 * A word with its type and a list of WordMeanData meanings.
 */
package com.valtavia.parttimestudy.data

data class WordResultData(
    val id : Int,
    val wordType: String,
    val word : String,
    val wordMeanings : List<WordMeanData>
)
