/*
 * Opens a recent challenge request by calling increment on the view model, the same call that the
 * D-day and mission list start actions make.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class RecentChallengeStartAction(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in BaseResource<List<ChallengeTypeData>>>) {
        viewModel.increment()
    }
}
