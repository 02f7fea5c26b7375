/*
 * Forwards every participantRatio emission from the view model to ParticipantRatioCollector.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

internal suspend fun ChallengeDetailBeforeFragment.collectParticipantRatio() {
    viewModel.participantRatio.collect(ParticipantRatioCollector(this))
}
