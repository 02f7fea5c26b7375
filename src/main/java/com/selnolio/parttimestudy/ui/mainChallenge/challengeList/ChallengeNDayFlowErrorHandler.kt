/*
 * Turns an exception caught from the challenge list flow into an error state on the view model's
 * challenge list, so observers see the failure instead of data.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeNDayFlowErrorHandler(
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(
        c: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        t: Throwable
    ) {
        // The message is the throwable's toString, so it starts with the exception class name.
        viewModel._challengeList.value =
            BaseResource.Error(ErrorData(t.toString()))
    }
}
