/*
 * Error handler for the filming-start flow, shaped like the action a Flow catch operator takes,
 * that reports failure to the view model.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoStartData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingStartErrorHandler(
    private val model: FilmingViewModel
) : suspend (FlowCollector<BaseResource<VideoStartData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResource<VideoStartData>>,
        exception: Throwable
    ) {
        // Error() is built with no arguments, so the exception is not passed on to observers of
        // _filmingStart.
        model._filmingStart.value = BaseResource.Error()
    }
}
