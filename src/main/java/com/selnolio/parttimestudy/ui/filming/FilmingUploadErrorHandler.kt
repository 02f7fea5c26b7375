/*
 * Error handler for the video-upload flow, shaped like a Flow catch action, that marks
 * _filmingUpload as failed in the view model.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingUploadErrorHandler(
    private val model: FilmingViewModel
) : suspend (FlowCollector<BaseResource<VideoData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResource<VideoData>>,
        exception: Throwable
    ) {
        // Error() takes no arguments, so the caught exception is dropped rather than shown to
        // observers.
        model._filmingUpload.value = BaseResource.Error()
    }
}
