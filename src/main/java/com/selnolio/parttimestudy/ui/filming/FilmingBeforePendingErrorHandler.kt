/*
 * Handles a failure in the before-pending flow by putting the view model's before-pending holder
 * into an error state; the exception is ignored.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingBeforePendingErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<String>>, e: Throwable) {
        viewModel._filmingBeforePending.value = BaseResource.Error()
    }
}
