/*
 * Takes a flow collector and a thrown error for participant counts, and only calls the view
 * model's decrement().
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.participantRatioDecrement(collector: FlowCollector<BaseResource<ParticipantCountData>>, e: Throwable) {
    decrement()
}
