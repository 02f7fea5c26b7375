/*
 * Error handler for the upload-URL flow, shaped like a Flow catch action, that sets
 * _filmingUploadUrl to an error state.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.UploadImageData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingUploadUrlErrorHandler(
    private val model: FilmingViewModel
) : suspend (FlowCollector<BaseResource<UploadImageData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResource<UploadImageData>>,
        exception: Throwable
    ) {
        // The error carries no details, so the caught exception does not reach observers.
        model._filmingUploadUrl.value = BaseResource.Error()
    }
}
