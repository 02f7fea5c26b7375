/*
 * Collects the reward flow into a RewardCollector, which refreshes the reward views.
 */
package com.selnolio.parttimestudy.ui.challengeApply

class RewardObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.reward.collect(RewardCollector(fragment))
    }
}
