package com.valtavia.parttimestudy.data

//챌린지 추가 수익 요청 Body
data class ChallengeAdditionalReturnBody(
    val challengeId: String,
    val challengeType: String,
    val challengeSchedules: List<ChallengeSchedules>
)
