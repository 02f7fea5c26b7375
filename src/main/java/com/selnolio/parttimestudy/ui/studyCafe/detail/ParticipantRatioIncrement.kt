/*
 * Takes the participant-count flow collector and only calls the view model's increment(), emitting
 * nothing to that collector.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.participantRatioIncrement(collector: FlowCollector<BaseResource<ParticipantCountData>>) {
    increment()
}
