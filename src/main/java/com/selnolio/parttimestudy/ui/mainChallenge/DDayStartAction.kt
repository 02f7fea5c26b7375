/*
 * Marks the start of a D-day request by calling increment on the view model; DDayCompletionAction
 * later calls decrement to balance it.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class DDayStartAction(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<MyDDayData>>) {
        viewModel.increment()
    }
}
