/*
 * Collects viewModel.additionalRefund into the refund label, suspending until that flow completes
 * or is cancelled.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeAdditionalRefund() {
    viewModel.additionalRefund.collect(AdditionalRefundCollector(this))
}
