/*
 * Collects viewModel.totalAmount into TotalAmountCollector, suspending while that flow emits.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeTotalAmount() {
    viewModel.totalAmount.collect(TotalAmountCollector(this))
}
