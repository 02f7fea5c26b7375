package com.valtavia.parttimestudy.data

//챌린지 예치금 금액 평균 Body
data class ChallengeDepositAmount(
    val averageDepositAmount: Int,
    val minimumDepositAmount: Int,
    val maximumDepositAmount: Int
)
