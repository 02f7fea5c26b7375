/*
 * Handles a failure in the analysis flow by putting the view model's analysis holder into an error
 * state; the exception is ignored.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class FilmingAnalysisErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<String>>, e: Throwable) {
        viewModel._filmingAnalysis.value = BaseResource.Error()
    }
}
