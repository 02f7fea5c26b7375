package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengerStatusErrorEmitter(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(collector: FlowCollector<BaseResource<ChallengerStatusData>>, e: Throwable) {
    // The throwable's message is passed on, so observers of the status stream can show the reason.
    viewModel._challengerStatus.emit(BaseResource.Error(message = e.message))
  }
}
