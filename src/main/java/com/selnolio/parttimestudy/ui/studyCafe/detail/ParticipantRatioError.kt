/*
 * On failure, emits a BaseResource.Error() built with no arguments to _participantCount; the
 * thrown error and the collector are not passed into it.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.participantRatioError(collector: FlowCollector<BaseResource<ParticipantCountData>>, e: Throwable) {
    _participantCount.emit(BaseResource.Error())
}
