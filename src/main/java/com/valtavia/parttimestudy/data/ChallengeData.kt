/*
 * Holds one challenge record as a plain value, with status, payment, refund and cancellation
 * details side by side and no logic of its own. Dates stay raw strings and amounts stay Int, so
 * any parsing or arithmetic happens in the code that reads them.
 */
package com.valtavia.parttimestudy.data

/**
 * As a data class, equals, hashCode, toString and copy come from these constructor properties.
 * Only the six Boolean flags are non-null, so callers must null-check every other field.
 */
data class ChallengeData (
    val status: String?,
val createdAt: String?,
val idx: Int?,
val userIdx: Int?,
val challengeType: String?,
val challengeTemplateCode: String?,
val endDate: String?,
val depositAmount: Int?,
val paidAt: String?,
val discountAmount: Int?,
val endCheckedAt: String?,
val enabled: Boolean,
val firstScheduleDate: String?,
val paid: Boolean,
val cashPaymentAmount: Int?,
val statusDetail: String?,
val createdByAppsflyerIdOrNull: String?,
val refundedByCashAmountOrNull: Int?,
val refundedByStudyCreditAmountOrNull: Int?,
val createdThroughAppsflyerAppIdOrNull: String?,
val cashPaymentDone: Boolean,
val studyCreditPaymentAmount: Int?,
val canceledAtOrNull: String?,
val challengeTemplateIdxOrNull: Int?,
val cashPaymentIamportMid: String?,
val refundMethodOrNull: String?,
val refundAdditionalBpsOrNull: Int?,
val couponPaymentAmount: Int?,
val experience: Boolean,
val usedChallengeCouponIdxOrNull: Int?,
val cashPaymentIamportPid: String?,
val refundDateOrNull: String?,
val weekDescStr: String?,
val periodString: String?,
val cashPaymentIamportPGNameWithMid: String?,
val cashPaymentIamportPGMethod: String?,
val cashPaymentIamportPaymentTitle: String?,
val refundMaximumBpsOrNull: Int?,
val refundAdditionBpsBySchedule: Int?,
val refundAdditionBpsByBonus: Int?,
val refunded: Boolean,
val canceled: Boolean,
val refundedAtOrNull: String?,
val refundedAmountOrNull: Int?,
val refundReasonOrNull: String?
)
