/*
 * Collects the deposit flow into a DepositCollector, suspending while collection runs.
 */
package com.selnolio.parttimestudy.ui.challengeApply

class DepositObserver(private val fragment: ChallengeApplyDepositFragment) {
    suspend fun observe() {
        fragment.viewModel.deposit.collect(DepositCollector(fragment))
    }
}
