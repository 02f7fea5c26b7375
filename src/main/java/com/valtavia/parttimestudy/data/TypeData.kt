/*
 * Bundles an id, several strings, a nested ChallengeDepositAmountData and a Double percentage;
 * availableDate stays an unparsed String.
 */
package com.valtavia.parttimestudy.data

data class TypeData(
    val id: Int,
    val name: String,
    val challengeType: String,
    val thumbnailImageUrl: String,
    val challengeDepositAmount: ChallengeDepositAmountData,
    val maxReturnPercentage: Double,
    val availableDate: String,
    val challengeStatus: String,
)
