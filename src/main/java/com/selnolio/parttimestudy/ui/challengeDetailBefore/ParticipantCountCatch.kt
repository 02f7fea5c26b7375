/*
 * Handles a failed participant count flow by publishing an Error whose ErrorData holds the
 * throwable's text.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ChallengeDetailBeforeViewModel.participantCountCatch(
    collector: FlowCollector<BaseResource<ParticipantCountData>>,
    e: Throwable
) {
    // e.toString() gives the class name plus message, e.g. "java.io.IOException: timeout".
    _participantCount.value = BaseResource.Error(ErrorData(e.toString()))
}
