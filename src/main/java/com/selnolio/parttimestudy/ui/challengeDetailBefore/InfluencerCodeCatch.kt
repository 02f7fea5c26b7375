/*
 * Handles a failed influencer code flow by publishing an Error state on the view model for its
 * observers.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.InfluencerCodeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ChallengeDetailBeforeViewModel.influencerCodeCatch(
    collector: FlowCollector<BaseResource<InfluencerCodeData>>,
    e: Throwable
) {
    // The Error carries no ErrorData, so the throwable's text does not reach observers.
    _influencerCode.value = BaseResource.Error()
}
