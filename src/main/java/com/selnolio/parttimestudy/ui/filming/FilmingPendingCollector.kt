/*
 * Collector for pending-filming results: it publishes each emitted value to the view model's
 * _filmingPending, waits 200 ms, then calls decrement() on the model.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FilmingPendingCollector(
    private val model: FilmingViewModel
) : FlowCollector<BaseResource<String>> {
    override suspend fun emit(value: BaseResource<String>) {
        model._filmingPending.value = value
        delay(200)
        model.decrement()
    }
}
