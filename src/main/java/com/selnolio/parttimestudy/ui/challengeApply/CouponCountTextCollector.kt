/*
 * Turns each emitted coupon count into the coupon description text by placing the number between
 * fixed prefix and suffix text.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import kotlinx.coroutines.flow.FlowCollector

internal class CouponCountTextCollector(
    private val fragment: ChallengeApplyDepositFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.couponDescriptionTV.text = "\ubcf4\uc720 \ucfe0\ud3f0 " + value + "\uc7a5"
    }
}
