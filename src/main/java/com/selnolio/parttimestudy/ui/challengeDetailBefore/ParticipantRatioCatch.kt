/*
 * Handles a failed participant ratio flow by setting the view model's participant ratio state to
 * Error.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.RatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ChallengeDetailBeforeViewModel.participantRatioCatch(
    collector: FlowCollector<BaseResource<RatioData>>,
    e: Throwable
) {
    // The throwable is dropped, and the Error has no ErrorData.
    _participantRatio.value = BaseResource.Error()
}
