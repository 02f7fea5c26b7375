/*
 * Publishes a video status check result, pauses 200 ms, calls the view model's decrement, and then
 * returns the check holder to Loading.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class FilmingCheckUpdater(
    private val viewModel: FilmingViewModel
) {

    suspend operator fun invoke(it: BaseResource<VideoStatusCheckData>) {
        viewModel._filmingCheck.value = it
        delay(200L)
        viewModel.decrement()
        // Observers see the sequence result, then Loading, with 200 ms between them.
        viewModel._filmingCheck.value = BaseResource.Loading()
    }
}
