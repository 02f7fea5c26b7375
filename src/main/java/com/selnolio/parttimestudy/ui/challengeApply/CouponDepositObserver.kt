/*
 * Shows each coupon deposit value as a deduction in the coupon amount text, so a toRest result X
 * is displayed as "-X원".
 */
package com.selnolio.parttimestudy.ui.challengeApply

import com.selnolio.parttimestudy.util.toRest

class CouponDepositObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.couponDeposit.collect {
            with(fragment) {
                binding.couponAmountTV.text = "-" + it.toRest() + "원"
            }
        }
    }
}
