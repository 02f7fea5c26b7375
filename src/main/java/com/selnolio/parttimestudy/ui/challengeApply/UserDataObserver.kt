/*
 * Collects viewModel.userData with a UserDataCollector bound to this fragment, suspending while
 * that flow emits.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeUserData() {
    viewModel.userData.collect(UserDataCollector(this))
}
