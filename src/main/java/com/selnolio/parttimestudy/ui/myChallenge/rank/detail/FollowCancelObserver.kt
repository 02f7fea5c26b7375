/*
 * Passes each followCancel result to FollowCancelResultHandler; collectLatest cancels a
 * still-running handler once a newer result arrives.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

class FollowCancelObserver(private val fragment:ChallengeRankDetailFragment) {

    suspend fun observe() {
        fragment.viewModel.followCancel.collectLatest (
                FollowCancelResultHandler(fragment)
        )
    }
}
