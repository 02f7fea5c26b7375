/*
 * Turns a failed D-day request into a BaseResource.Error and emits it into the view model's
 * _getDDay flow, so observers of that flow see the failure.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class DDayErrorEmitter(private val viewModel: MainChallengeViewModel) {
    /**
     * The Error is built with no arguments, so it holds nothing from e.
     */
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<MyDDayData>>, e: Throwable) {
        viewModel._getDDay.emit(BaseResource.Error())
    }
}
