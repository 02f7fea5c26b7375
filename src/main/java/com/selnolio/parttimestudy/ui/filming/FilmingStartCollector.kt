/*
 * Collector for filming-start results: it publishes each value to _filmingStart, keeps it for one
 * second, calls decrement(), then resets the state.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.VideoStartData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FilmingStartCollector(
    private val model: FilmingViewModel
) : FlowCollector<BaseResource<VideoStartData>> {
    override suspend fun emit(value: BaseResource<VideoStartData>) {
        model._filmingStart.value = value
        delay(1000)
        model.decrement()
        // Resetting to Loading means observers see each start result for only about one second.
        model._filmingStart.value = BaseResource.Loading()
    }
}
