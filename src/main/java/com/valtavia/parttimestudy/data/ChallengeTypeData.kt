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
    val endedAt :String,
    // The challenge's members, when the server sends them; the home feed orders a row by their count.
    val members: List<Any>? = null,
    // The challenge's time of day, when the server sends it; the one-day list is ordered by it.
    val challengeTime: String? = null
)
