package com.valtavia.parttimestudy.data

/**
 * Not Parcelable, unlike WordSettingBody, so it cannot go into a Bundle as is.
 */
data class WordSettingData(
    val id: Int,
    val wordType: String,   //단어장 타입
    val word: String,       //영단어
    val wordMeanings: List<WordMeanData>     //해당영단어에 대한 뜻
)
