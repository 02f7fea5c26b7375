/*
 * Ignores both the collector and the optional throwable and calls decrement on the view model, the
 * opposite call to RecommendTypeListStartHandler's increment.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class RecommendTypeListCompletionHandler(private val viewModel:MainChallengeViewModel ) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<RecommendTypeData>>>,
        e: Throwable?,
    ) {
        viewModel.decrement()
    }
}
