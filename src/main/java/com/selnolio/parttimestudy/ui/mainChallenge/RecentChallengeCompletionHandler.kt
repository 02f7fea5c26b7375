/*
 * Takes a collector and an optional throwable, as an onCompletion action does, and ignores both.
 * It only calls decrement on the view model.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class RecentChallengeCompletionHandler(private val viewModel:MainChallengeViewModel ) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        e: Throwable?,
    ) {
        viewModel.decrement()
    }
}
