/*
 * Handles a failure in the pending flow by putting the view model's pending holder into an error
 * state; the exception is not read.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingPendingErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<String>>, e: Throwable) {
        viewModel._filmingPending.value = BaseResource.Error()
    }
}
