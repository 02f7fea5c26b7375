/*
 * Links a challenger's score to an exam word through their integer ids.
 */
package com.valtavia.parttimestudy.data

data class WordExamCompleteData(     // 학습 결과 데이터
    val examWordId : Int,
    val challengerId : Int,
    val score : Int
)
