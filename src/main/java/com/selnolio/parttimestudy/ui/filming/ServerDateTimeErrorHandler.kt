/*
 * Error handler for the server date-time flow, shaped like a Flow catch action, that sets
 * _serverDateTime to an error state.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class ServerDateTimeErrorHandler(
    private val model: FilmingViewModel
) : suspend (FlowCollector<BaseResource<PingData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResource<PingData>>,
        exception: Throwable
    ) {
        // The caught exception and collector are ignored, and no details are passed on.
        model._serverDateTime.value = BaseResource.Error()
    }
}
