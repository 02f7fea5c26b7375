package com.selnolio.parttimestudy.ui.challengeApply

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Inverted like the coupon collector: true means GONE, freeing the section's layout space.
 */
internal class RewardLayoutVisibilityCollector(
    private val fragment: ChallengeApplyDepositFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The reward section is hidden while the reward use limit applies.
        fragment.binding.rewardLayout.visibility = if (value) View.GONE else View.VISIBLE
    }
}
