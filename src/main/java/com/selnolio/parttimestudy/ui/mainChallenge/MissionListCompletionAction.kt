/*
 * Ends a mission list request by calling decrement on the view model, matching the increment made
 * in MissionListStartAction.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class MissionListCompletionAction(private val viewModel: MainChallengeViewModel) {
    /**
     * Calls decrement whether e is null or not.
     */
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<List<MissionListData>>>, e: Throwable?) {
        viewModel.decrement()
    }
}
