/*
 * Each answer choice pairs a meaning string with a word id.
 */
package com.valtavia.parttimestudy.data

data class WordExamOptionData(     // 문제 보기
    val wordId : Int,
    val meaning : String
)
