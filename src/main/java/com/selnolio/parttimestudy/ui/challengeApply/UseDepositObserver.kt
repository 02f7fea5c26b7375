/*
 * Writes every emitted deposit use amount into the fragment's deposit use text.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeUseDeposit() {
    viewModel.useDeposit.collect(DepositUseTextCollector(this))
}
