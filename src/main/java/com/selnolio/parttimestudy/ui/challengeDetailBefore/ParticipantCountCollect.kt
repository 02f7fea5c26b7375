/*
 * Stores each participant count result on the view model and switches the shared loading flag off.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun ChallengeDetailBeforeViewModel.participantCountCollect(
    resource: BaseResource<ParticipantCountData>
) {
    _participantCount.value = resource
    // Loading ends here whatever kind of BaseResource arrived.
    _loading.value = false
}
