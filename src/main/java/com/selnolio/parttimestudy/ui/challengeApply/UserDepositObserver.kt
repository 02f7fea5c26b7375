/*
 * Collects the userDeposit flow into a UserDepositCollector, which redraws the held-deposit label.
 */
package com.selnolio.parttimestudy.ui.challengeApply

class UserDepositObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.userDeposit.collect(UserDepositCollector(fragment))
    }
}
