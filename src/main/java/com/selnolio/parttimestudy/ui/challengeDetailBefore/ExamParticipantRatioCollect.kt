/*
 * Stores each emitted exam ratio resource unchanged and clears the shared loading flag, whatever
 * state it holds.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ExamRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun ChallengeDetailBeforeViewModel.examParticipantRatioCollect(
    resource: BaseResource<ExamRatioData>
) {
    _examParticipantRatio.value = resource
    _loading.value = false
}
