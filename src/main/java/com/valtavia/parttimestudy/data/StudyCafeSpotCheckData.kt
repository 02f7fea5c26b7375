package com.valtavia.parttimestudy.data

/**
 * Single-flag result telling whether check-in near a study cafe is possible.
 */
data class StudyCafeSpotCheckData(
    val isAvailable: Boolean // 스터디 카페 인접 장소 체크인 가능성 여부
)
