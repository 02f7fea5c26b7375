/*
 * Reports a failed challenge type list load by setting the view model's challenge list to an error
 * state carrying the throwable's text.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeTypeListErrorHandler(
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(
        c: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        t: Throwable
    ) {
        // toString includes the exception class name as well as its message.
        viewModel._challengeList.value =
            BaseResource.Error(ErrorData(t.toString()))
    }
}
