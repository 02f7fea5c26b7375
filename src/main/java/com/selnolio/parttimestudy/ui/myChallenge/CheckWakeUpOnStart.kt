/*
 * Ignores the collector and only calls increment on the view model, emitting nothing of its own
 * before the flow starts.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class CheckWakeUpOnStart(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(collector: FlowCollector<BaseResource<String>>) {
    viewModel.increment()
  }
}
