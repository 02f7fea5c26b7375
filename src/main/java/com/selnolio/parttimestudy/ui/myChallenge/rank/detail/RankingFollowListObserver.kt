package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

internal class RankingFollowListObserver(
    private val fragment: ChallengeRankDetailFragment
) {

    suspend fun observe() {
        // Plain collect handles lists one after another. A new list waits until the previous emit
        // returns.
        fragment.viewModel.rankingFollowList.collect(RankingFollowListCollector(fragment))
    }
}
