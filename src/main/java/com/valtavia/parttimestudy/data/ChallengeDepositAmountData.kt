package com.valtavia.parttimestudy.data

//채린지 예치금 금액 평균 Response data
data class ChallengeDepositAmountData(
    val averageDepositAmount: Int,
    val minimumDepositAmount: Int,
    val maximumDepositAmount: Int
)
