/*
 * Carries one challenge's detail values in read-only properties, with the challenge's own data
 * nested as a ChallengeData.
 */
package com.valtavia.parttimestudy.data

/**
 * Most scalar fields are nullable, but the three image URL lists, the Boolean flags and challenge
 * are not, so a caller must supply them; equals, hashCode and copy compare or copy every field.
 */
data class ChallengeDetailData (
    val studyChallengeIdx: Int?,
    val challengeIdx: Int?,
    val thumbnailURL: String?,
    val title: String?,
    val challengeTemplateIdx: Int?,
    val type: String?,
    val additionalInsightType: String?,
    val achievementDetailsRequestType: String?,
    val refundSummaryImageUrlList: List<String>,
    val refundDetailImageUrlList: List<String>,
    val guideImageUrlList: List<String>,
    val returnWithoutCouponDiscountFor90To99PctAchievement: Boolean,
    val depositExists: Boolean,
    val finished: Boolean,
    val studyMinute: Int?,
    val confirmedReturnAmount: Int?,
    val studyRecordAnalyzing: Boolean,
    val achievementPercentage: Int?,
    val bottomButton: String?,
    val bottomButtonMessage: String?,
    val refundExists: Boolean,
    val challenge: ChallengeData
)
