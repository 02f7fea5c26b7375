/*
 * Marks the exam participant ratio as failed and keeps no failure detail.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun ChallengeDetailBeforeViewModel.examParticipantRatioCatch() {
    _examParticipantRatio.value = BaseResource.Error()
}
