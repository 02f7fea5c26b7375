/*
 * Stores each emitted review list resource unchanged and clears the shared loading flag, whatever
 * state it holds.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun ChallengeDetailBeforeViewModel.challengeReviewCollect(
    resource: BaseResource<List<ChallengeReviewData>>
) {
    _challengeReview.value = resource
    _loading.value = false
}
