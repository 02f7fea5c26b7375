/*
 * Feeds the view model's user-data flow to a new UserDataHandler, cancelling an unfinished handle
 * call when newer data arrives.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

internal class UserDataObserver(
    private val fragment: ChallengeRankDetailFragment
) {

    suspend fun observe() {
        fragment.viewModel.userData.collectLatest(UserDataHandler(fragment)::handle)
    }
}
