/*
 * Stores each participant ratio result on the view model, then clears the loading flag shared with
 * the other collectors.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.RatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun ChallengeDetailBeforeViewModel.participantRatioCollect(
    resource: BaseResource<RatioData>
) {
    _participantRatio.value = resource
    _loading.value = false
}
