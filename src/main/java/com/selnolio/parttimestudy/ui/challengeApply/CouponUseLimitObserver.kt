/*
 * Toggles the coupon layout's visibility from every emitted coupon use limit flag.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeCouponUseLimit() {
    viewModel.couponUseLimit.collect(CouponLayoutVisibilityCollector(this))
}
