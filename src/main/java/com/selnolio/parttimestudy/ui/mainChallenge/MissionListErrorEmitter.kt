/*
 * Reports a failed mission list request by emitting a BaseResource.Error into the view model's
 * _missionList flow rather than rethrowing e.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class MissionListErrorEmitter(private val viewModel: MainChallengeViewModel) {
    /**
     * The Error is built with no arguments, so it holds nothing from e.
     */
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<List<MissionListData>>>, e: Throwable) {
        viewModel._missionList.emit(BaseResource.Error())
    }
}
