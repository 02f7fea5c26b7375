/*
 * Publishes each challenger-status result to the view model and then, after a short pause, calls
 * the view model's decrement.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class ChallengerInformationUpdater(
    private val viewModel: FilmingViewModel
) {

    suspend operator fun invoke(it: BaseResource<ChallengerStatusData>) {
        viewModel._challengeInformation.value = it
        // Unlike most updaters here, nothing resets the holder to Loading afterwards, so the
        // result stays visible.
        delay(200L)
        viewModel.decrement()
    }
}
