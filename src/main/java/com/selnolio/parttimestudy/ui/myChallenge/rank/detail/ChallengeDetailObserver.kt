/*
 * Feeds each challengeDetail value from the fragment's view model to a ChallengeDetailHandler
 * built with that fragment and the given scope.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChallengeDetailObserver (private val fragment: ChallengeRankDetailFragment) {
    suspend fun observe(scope:CoroutineScope) {
        fragment.viewModel.challengeDetail.collectLatest(
                ChallengeDetailHandler(fragment,scope)
        )
    }
}
