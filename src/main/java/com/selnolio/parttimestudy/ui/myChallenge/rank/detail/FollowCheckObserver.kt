/*
 * Passes each followCheck result to FollowCheckResultHandler, cancelling any handler run still in
 * progress when a newer result arrives.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

class FollowCheckObserver(private val fragment: ChallengeRankDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.followCheck.collectLatest (
                FollowCheckResultHandler(fragment)
        )
    }
}
