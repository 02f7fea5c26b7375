/*
 * Publishes a failure from loading challenge reviews as an error resource carrying the throwable's
 * string.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

private fun ChallengeDetailBeforeViewModel.challengeReviewCatch(
    e: Throwable
) {
    _challengeReview.value = BaseResource.Error(ErrorData(e.toString()))
}
