/*
 * Toggles the reward layout's visibility from every emitted reward use limit flag.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeRewardUseLimit() {
    viewModel.rewardUseLimit.collect(RewardLayoutVisibilityCollector(this))
}
