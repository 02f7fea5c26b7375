package com.valtavia.parttimestudy.data

/**
 * True when a chosen goal spot lies close enough to a study cafe.
 */
data class StudyCafeSpotRangeData(
    val isWithinStudyCafeRange: Boolean // 목표 장소 지정시 스터디 카페와 근접한 거리 판별 여부
)
