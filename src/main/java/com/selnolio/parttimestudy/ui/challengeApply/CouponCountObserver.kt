/*
 * Writes every emitted coupon count into the fragment's coupon description text.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeCouponCount() {
    viewModel.couponCount.collect(CouponCountTextCollector(this))
}
