package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

internal class RankingFollowListObserver(
    private val fragment: ChallengeRankDetailFragment
) {

    suspend fun observe() {
        // A newer list cancels the handling of the previous one, which stays suspended in the
        // nickname collect, so a new list does not wait for it.
        val collector = RankingFollowListCollector(fragment)
        fragment.viewModel.rankingFollowList.collectLatest { collector.emit(it) }
    }
}
