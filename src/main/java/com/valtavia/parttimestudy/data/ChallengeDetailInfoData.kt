/*
 * Holds one challenge's details in immutable fields; type, status and every date stay raw strings,
 * so callers parse them.
 */
package com.valtavia.parttimestudy.data

/**
 * Data-class equality, hashCode and copy cover all seventeen properties; null stands for an absent
 * cafe id or image URL.
 */
data class ChallengeDetailInfoData (
    val id: Int,
    val studyCafeId: Int?,
    val name: String,
    val description: String,
    val challengeType: String,
    val thumbnailImageUrl: String,
    val subThumbnailImageUrl: String?,
    val thumbnailImageUrlRatio1to1: String?,
    val introExplanationImageUrl: String?,
    val explanationImageUrl: String?,
    val challengeDepositAmount: ChallengeDepositAmount,
    val maxReturnPercentage: Double,
    val availableDate: String,
    val challengeStatus: String,
    val isSecretCode: Boolean,
    val startedAt: String,
    val endedAt: String
)
