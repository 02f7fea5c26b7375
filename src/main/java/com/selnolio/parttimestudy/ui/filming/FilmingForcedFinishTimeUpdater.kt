/*
 * Publishes a forced-finish-time result, waits 200 ms, calls decrement on the view model, and then
 * returns the holder to Loading.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoFinishTimeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class FilmingForcedFinishTimeUpdater(
    private val viewModel: FilmingViewModel
) {

    suspend operator fun invoke(it: BaseResource<VideoFinishTimeData>) {
        // The order of steps is what shows the result: set it first, hold for the pause, and only
        // then reset.
        viewModel._filmingForcedFinishTime.value = it
        delay(200L)
        viewModel.decrement()
        viewModel._filmingForcedFinishTime.value = BaseResource.Loading()
    }
}
