/*
 * Holds an Int id and two non-null Strings as one immutable value.
 */
package com.valtavia.parttimestudy.data

data class MeanData(
    val id: Int,
    val partOfSpeech: String,
    val meaning: String
)
