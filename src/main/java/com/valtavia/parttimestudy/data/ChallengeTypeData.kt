package com.valtavia.parttimestudy.data

/**
 * The image URLs and availableDate may be null. startedAt and endedAt never are.
 */
data class ChallengeTypeData(
    val id :Int,
    val name :String,
    val challengeType :String,
    val thumbnailImageUrl :String ?,
    val thumbnailImageUrlRatio1to1 :String ?,
    val subThumbnailImageUrl :String ?,
    val challengeDepositAmount :ChallengeDepositAmount,
    val maxReturnPercentage :Double,
    val availableDate:String ?,
    val challengeStatus :String,
    val startedAt :String,
    val endedAt :String
)
