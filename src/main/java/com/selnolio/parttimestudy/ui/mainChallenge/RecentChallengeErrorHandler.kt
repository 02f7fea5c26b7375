/*
 * Has the shape of a catch action: whatever the throwable, it emits an argument-less
 * BaseResource.Error() into the view model's _recentChallenge, not into the given collector.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class RecentChallengeErrorHandler(private val viewModel:MainChallengeViewModel ) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        e: Throwable,
    ) {
        viewModel._recentChallenge.emit(BaseResource.Error())
    }
}
