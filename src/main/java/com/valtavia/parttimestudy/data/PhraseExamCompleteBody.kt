/*
 * Bundles challenger id, phrase type, two Int id lists and score.
 */
package com.valtavia.parttimestudy.data

data class PhraseExamCompleteBody(
    val challengerId : Int,
    val phraseType: String,
    val takeExamPhraseIds : List<Int>,
    val examFailPhraseIds : List<Int>,
    val score : Int
)
