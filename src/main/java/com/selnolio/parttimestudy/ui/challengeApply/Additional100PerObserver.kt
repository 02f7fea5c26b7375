/*
 * Feeds viewModel.additional100Per into the label collector, suspending for as long as that flow
 * keeps emitting.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeAdditional100Per() {
    viewModel.additional100Per.collect(Additional100PerCollector(this))
}
