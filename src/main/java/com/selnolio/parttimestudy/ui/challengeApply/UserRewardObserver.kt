/*
 * Collects viewModel.userReward into UserRewardCollector, suspending for as long as that flow
 * emits.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeUserReward() {
    viewModel.userReward.collect(UserRewardCollector(this))
}
