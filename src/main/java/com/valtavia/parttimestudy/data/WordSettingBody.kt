package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so any field added here must itself be parcelable.
 */
@Parcelize
data class WordSettingBody(
    val wordType: String,   //단어장 타입
    val challengerId: Int,  //단어장 아이디
    val applyUnit: Int      //본인이 필요한 만큼 분량
) :Parcelable
