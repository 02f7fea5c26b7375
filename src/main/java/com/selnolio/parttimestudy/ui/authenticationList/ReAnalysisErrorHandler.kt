/*
 * Turns a failure of the re-analysis flow into an error state on the view model and emits nothing
 * to the collector.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

class ReAnalysisErrorHandler(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<String>>,
        e: Throwable
    ) {
        // The error data holds the throwable's toString text, so the class name travels with any
        // message.
        model._reAnalysis.value = BaseResource.Error(ErrorData(e.toString()))
    }
}
