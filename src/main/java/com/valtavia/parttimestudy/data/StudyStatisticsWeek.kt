package com.valtavia.parttimestudy.data

/**
 * weekGroupKey is nullable yet defaults to an empty string, so handle both.
 */
data class StudyStatisticsWeek(
    val title: String,
    val dateDescription: String,
    val weekGroupKey: String? = "" //"2025-12_2" 형태인데, 12월 2주 를 예시로 드는 것임 !!
)
