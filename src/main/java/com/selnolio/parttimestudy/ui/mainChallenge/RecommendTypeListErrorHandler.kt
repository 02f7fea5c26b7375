/*
 * On any throwable, including null, it emits an argument-less BaseResource.Error() into the view
 * model's _recommendList rather than into the given collector, so the cause is dropped.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class RecommendTypeListErrorHandler(private val viewModel:MainChallengeViewModel ) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<RecommendTypeData>>>,
        e: Throwable?,
    ) {
        viewModel._recommendList.emit(BaseResource.Error())
    }
}
