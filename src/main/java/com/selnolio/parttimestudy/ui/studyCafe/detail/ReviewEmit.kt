/*
 * Emits the given resource holding a list of reviews, unchanged, to the view model's _review.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun StudyCafeDetailViewModel.reviewEmit(it: BaseResource<List<ChallengeReviewData>>) {
    _review.emit(it)
}
