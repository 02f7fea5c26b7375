/*
 * Publishes a before-pending result, pauses 200 ms, calls decrement, and then puts the holder back
 * to Loading.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class FilmingBeforePendingUpdater(
    private val viewModel: FilmingViewModel
) {

    suspend operator fun invoke(it: BaseResource<String>) {
        viewModel._filmingBeforePending.value = it
        delay(200L)
        viewModel.decrement()
        // After the reset, the published result is visible only for the 200 ms pause.
        viewModel._filmingBeforePending.value = BaseResource.Loading()
    }
}
