/*
 * Groups examPhraseId, challengerId and score, all three non-null Int values.
 */
package com.valtavia.parttimestudy.data

data class PhraseExamCompleteData(
    val examPhraseId : Int,
    val challengerId : Int,
    val score : Int
)
