/*
 * Emits the given participant-count resource, unchanged, to the view model's _participantCount.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun StudyCafeDetailViewModel.participantRatioEmit(it: BaseResource<ParticipantCountData>) {
    _participantCount.emit(it)
}
