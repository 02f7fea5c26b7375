/*
 * Takes the review-list flow collector and only calls the view model's increment(), emitting
 * nothing to that collector.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.reviewIncrement(
    collector: FlowCollector<BaseResource<List<ChallengeReviewData>>>
) {
    increment()
}
