/*
 * Ignores the collector and only calls increment on the view model, the counterpart of decrement
 * in ChallengerStatusOnCompletion.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengerStatusOnStart(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(collector: FlowCollector<BaseResource<ChallengerStatusData>>) {
    viewModel.increment()
  }
}
