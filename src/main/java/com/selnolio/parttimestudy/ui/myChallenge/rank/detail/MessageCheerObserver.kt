/*
 * Feeds the view model's cheer-message flow to a new MessageCheerHandler, cancelling unfinished
 * handling when a newer result arrives.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import kotlinx.coroutines.flow.collectLatest

internal class MessageCheerObserver(
    private val fragment: ChallengeRankDetailFragment
) {

    suspend fun observe() {
        fragment.viewModel.messageCheer.collectLatest(MessageCheerHandler(fragment)::handle)
    }
}
