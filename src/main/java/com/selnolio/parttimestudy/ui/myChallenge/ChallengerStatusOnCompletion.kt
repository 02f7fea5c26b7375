/*
 * Ignores both the collector and the throwable, so decrement runs on the view model the same way
 * whether e is null or not.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengerStatusOnCompletion(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(collector: FlowCollector<BaseResource<ChallengerStatusData>>, e: Throwable?) {
    viewModel.decrement()
  }
}
