/*
 * Shows the deposit description only while the emitted minor limit flag is true.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDepositFragment.observeMinorLimit() {
    viewModel.minorLimit.collect(DepositDescriptionVisibilityCollector(this))
}
