/*
 * Handles a failed influencer participant ratio flow by putting an Error into the view model's
 * ratio state.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.InfluencerRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ChallengeDetailBeforeViewModel.influencerParticipantRatioCatch(
    collector: FlowCollector<BaseResource<InfluencerRatioData>>,
    e: Throwable
) {
    // Unlike participantCountCatch, nothing from e is attached to this Error.
    _influencerParticipantRatio.value = BaseResource.Error()
}
