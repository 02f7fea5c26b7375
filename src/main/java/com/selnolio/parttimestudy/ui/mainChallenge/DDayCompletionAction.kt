/*
 * Ends a D-day request by calling decrement on the view model, balancing the increment that
 * DDayStartAction makes.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class DDayCompletionAction(private val viewModel: MainChallengeViewModel) {
    /**
     * Calls decrement whether e is null or not.
     */
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<MyDDayData>>, e: Throwable?) {
        viewModel.decrement()
    }
}
