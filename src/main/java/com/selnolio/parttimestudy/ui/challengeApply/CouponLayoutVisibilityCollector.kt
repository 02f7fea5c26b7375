package com.selnolio.parttimestudy.ui.challengeApply

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit writes a view directly, so this must be collected on the main thread.
 */
internal class CouponLayoutVisibilityCollector(
    private val fragment: ChallengeApplyDepositFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The coupon section is hidden while the coupon use limit applies.
        fragment.binding.couponLayout.visibility = if (value) View.GONE else View.VISIBLE
    }
}
