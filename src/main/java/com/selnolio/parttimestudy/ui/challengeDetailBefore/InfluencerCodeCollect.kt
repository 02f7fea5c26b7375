package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.InfluencerCodeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 200 ms, so the next upstream value waits until Loading has been
 * restored.
 */
internal suspend inline fun ChallengeDetailBeforeViewModel.influencerCodeCollect(resource: BaseResource<InfluencerCodeData>) {
    _influencerCode.value = resource
    _loading.value = false
    // Reset to Loading shortly after publishing, so the same result can be observed again later
    delay(200L)
    _influencerCode.value = BaseResource.Loading()
}
