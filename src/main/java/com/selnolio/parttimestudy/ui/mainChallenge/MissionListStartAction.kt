/*
 * Opens a mission list request by calling increment on the view model; MissionListCompletionAction
 * calls decrement when the request ends.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class MissionListStartAction(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<List<MissionListData>>>) {
        viewModel.increment()
    }
}
