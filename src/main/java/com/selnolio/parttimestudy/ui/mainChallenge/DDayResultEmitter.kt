/*
 * Forwards each D-day result unchanged into the view model's _getDDay flow, the same flow that
 * DDayErrorEmitter sends errors to.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class DDayResultEmitter(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(resource: BaseResource<MyDDayData>) {
        viewModel._getDDay.emit(resource)
    }
}
