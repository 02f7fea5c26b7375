package com.valtavia.parttimestudy.data

/**
 * Longitude comes before latitude here, so positional construction must keep that order.
 */
data class StudyCafeSpotData(
    val id: Int, // 지정된 장소 ID
    val studyCafeId: Int, // 스터디 카페 ID
    val region: String, // 지역 (예: "수성구")
    val address: String, // 구체적인 주소
    val longitude: Double, // 경도
    val latitude: Double, // 위도
    val name: String, // 장소 이름 (예: "○○스터디카페본점")
    val thumbnailUrl: String, // 썸네일 이미지 URL
    val distance: Int
)
