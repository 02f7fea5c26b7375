/*
 * Passes each mission list result unchanged into the view model's _missionList flow, which
 * MissionListErrorEmitter also writes to.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class MissionListResultEmitter(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(resource: BaseResource<List<MissionListData>>) {
        viewModel._missionList.emit(resource)
    }
}
