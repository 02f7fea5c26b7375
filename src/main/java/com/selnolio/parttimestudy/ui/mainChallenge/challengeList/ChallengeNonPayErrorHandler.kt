/*
 * Publishes a load failure as an error state on the view model's challenge list, so observers
 * replace any shown data with the failure.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeNonPayErrorHandler(
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(
        c: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        t: Throwable
    ) {
        // Uses toString, which gives the exception class name followed by its message.
        viewModel._challengeList.value =
            BaseResource.Error(ErrorData(t.toString()))
    }
}
