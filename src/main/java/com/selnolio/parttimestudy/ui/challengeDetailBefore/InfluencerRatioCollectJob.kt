/*
 * Suspends while it forwards each influencer ratio emission to an InfluencerRatioCollector for
 * this fragment.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

internal suspend fun ChallengeDetailBeforeFragment.collectInfluencerParticipantRatio() {
    viewModel.influencerParticipantRatio.collect(InfluencerRatioCollector(this@collectInfluencerParticipantRatio))
}
