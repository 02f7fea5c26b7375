/*
 * Records a failed challenge-type load as an Error state on the view model's challenge list, with
 * the throwable's string form as the error text.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

class ChallengeTypeOneDayErrorHandler2(private val viewModel: ChallengeListViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<ChallengeTypeData>>>,
        e: Throwable
    ) {
        // Setting value replaces any earlier success list, so observers see only the error.
        viewModel._challengeList.value = BaseResource.Error(
            ErrorData(
                e.toString()
            )
        )
    }
}
