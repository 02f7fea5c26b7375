/*
 * Handles a failure in the forced-finish-time flow by setting the view model's forced-finish-time
 * holder to an error state; neither the collector nor the exception is read.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoFinishTimeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingForcedFinishTimeErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<VideoFinishTimeData>>, e: Throwable) {
        viewModel._filmingForcedFinishTime.value = BaseResource.Error()
    }
}
