/*
 * Passes each string resource it is given on to the view model's _checkWakeUp, suspending until
 * that emit returns.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class CheckWakeUpEmitter(private val viewModel: MyChallengerViewModel) {
  suspend operator fun invoke(resource: BaseResource<String>) {
    viewModel._checkWakeUp.emit(resource)
  }
}
