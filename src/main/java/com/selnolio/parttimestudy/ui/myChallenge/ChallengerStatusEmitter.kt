/*
 * Passes each challenger-status resource it is invoked with on to the view model's
 * _challengerStatus, suspending until that emit returns.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class ChallengerStatusEmitter(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(resource: BaseResource<ChallengerStatusData>) {
    viewModel._challengerStatus.emit(resource)
  }
}
