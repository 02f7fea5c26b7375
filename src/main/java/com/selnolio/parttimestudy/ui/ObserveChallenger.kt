/*
 * Collects the view model's challenger flow with a ChallengerInfoCollector built on this activity.
 */
package com.selnolio.parttimestudy.ui

internal suspend fun MainActivity.observeChallenger() {
    viewModel.challenger.collect(ChallengerInfoCollector(this))
}
