/*
 * Groups the result words with the ids of the words that were failed.
 */
package com.valtavia.parttimestudy.data

data class WordResultListData(
    val words : List<WordResultData>,
    val failWordIds : List<Int>
)
