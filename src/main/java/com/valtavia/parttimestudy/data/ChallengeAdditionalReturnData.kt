package com.valtavia.parttimestudy.data

//챌린지 추가 수익 요청 Data
data class ChallengeAdditionalReturnData(
    val additionalReturnRate: Double,
    val specialReturnRate: Double
)
