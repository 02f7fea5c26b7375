package com.valtavia.parttimestudy.data

/**
 * Pairs one study cafe's id, name and thumbnail with its Challenge.
 */
data class StudyCafeChallengeData(
    val studyCafeId: Int, // 스터디 카페 ID
    val studyCafeName: String, // 스터디 카페 이름
    val studyCafeThumbnailUrl: String, // 스터디 카페 썸네일 URL
    val challenge: Challenge
)
