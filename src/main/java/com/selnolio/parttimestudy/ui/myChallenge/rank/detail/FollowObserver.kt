/*
 * Passes each follow result to FollowResultHandler; collectLatest cancels a still-running handler
 * once a newer result arrives.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

class FollowObserver(private val fragment:ChallengeRankDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.follow.collectLatest (
                FollowResultHandler(fragment)
        )
    }
}
