/*
 * Collects the rewardUsableRatio flow into a RewardUsableRatioCollector, suspending while
 * collection runs.
 */
package com.selnolio.parttimestudy.ui.challengeApply

class RewardUsableRatioObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.rewardUsableRatio.collect(RewardUsableRatioCollector(fragment))
    }
}
