/*
 * Publishes each influencer participant ratio result on the view model and ends the shared loading
 * indicator.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.InfluencerRatioData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun ChallengeDetailBeforeViewModel.influencerParticipantRatioCollect(
    resource: BaseResource<InfluencerRatioData>
) {
    _influencerParticipantRatio.value = resource
    // Cleared only after the result is stored, for any kind of resource.
    _loading.value = false
}
