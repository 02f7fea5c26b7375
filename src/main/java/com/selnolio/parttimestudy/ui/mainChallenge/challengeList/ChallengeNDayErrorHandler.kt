/*
 * Reports a failed challenge list load by replacing the view model's challenge list with an error
 * state built from the throwable, without emitting anything through the collector.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeNDayErrorHandler(
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(
        c: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        t: Throwable
    ) {
        // Throwable.toString keeps both the exception class name and its message in the error
        // text.
        viewModel._challengeList.value =
            BaseResource.Error(ErrorData(t.toString()))
    }
}
