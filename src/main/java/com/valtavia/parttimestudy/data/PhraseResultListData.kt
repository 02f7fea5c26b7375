/*
 * Holds result phrases together with the ids of the phrases that were failed.
 */
package com.valtavia.parttimestudy.data

data class PhraseResultListData(
    val phrases: List<PhraseResultData>,
    val failPhraseIds: List<Int>
)
