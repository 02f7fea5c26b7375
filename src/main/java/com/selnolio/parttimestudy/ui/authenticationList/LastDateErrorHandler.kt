/*
 * Turns a failure of the last-date flow into an error state on the view model and emits nothing to
 * the collector.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.RecordLastDate
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

class LastDateErrorHandler(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<RecordLastDate>>,
        e: Throwable
    ) {
        // The throwable's toString text, which for standard throwables is the class name followed
        // by any message, becomes the error data.
        model._lastDate.value = BaseResource.Error(ErrorData(e.toString()))
    }
}
