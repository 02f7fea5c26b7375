/*
 * Handles a failure in the video status check flow by putting the view model's check holder into
 * an error state, ignoring both the collector and the exception.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingCheckErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<VideoStatusCheckData>>, e: Throwable) {
        viewModel._filmingCheck.value = BaseResource.Error()
    }
}
