/*
 * Collects viewModel.payMethod into PayMethodCollector, suspending for as long as that flow emits.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observePayMethod() {
    viewModel.payMethod.collect(PayMethodCollector(this))
}
