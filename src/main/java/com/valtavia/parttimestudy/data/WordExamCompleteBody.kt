package com.valtavia.parttimestudy.data

/**
 * Score is sent as given; nothing here checks it against either id list.
 */
data class WordExamCompleteBody(     // 단어 학습 결과 request body
    val challengerId : Int,
    val wordType : String,
    val takeExamWordIds : List<Int>,
    val examFailWordIds : List<Int>,
    val score : Int
)
