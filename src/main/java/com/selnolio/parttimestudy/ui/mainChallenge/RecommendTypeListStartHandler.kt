/*
 * Receives a collector as an onStart action does, but leaves it unused and only calls increment on
 * the view model, so nothing is emitted to the collector.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class RecommendTypeListStartHandler(private val viewModel:MainChallengeViewModel ) {

    suspend operator fun invoke(collector: FlowCollector<BaseResource<List<RecommendTypeData>>>) {
        viewModel.increment()
    }
}
