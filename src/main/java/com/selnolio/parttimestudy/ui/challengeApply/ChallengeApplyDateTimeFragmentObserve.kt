/*
 * Suspends while collecting the view model's challenge detail flow, passing each emission to the
 * fragment's collector.
 */
package com.selnolio.parttimestudy.ui.challengeApply

internal suspend fun ChallengeApplyDateTimeFragment.observeChallengeDetailInfo() {
    viewModel.challengeDetailInfo.collect(
        collector = ChallengeApplyDateTimeFragmentObserveCollector(this@observeChallengeDetailInfo),
    )
}
