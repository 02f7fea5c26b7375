/*
 * Immutable result pairing a correctness flag with the correct sentence text.
 */
package com.valtavia.parttimestudy.data

data class DictationResultData(
    val isCorrect: Boolean,
    val correctSentence: String
)
