/*
 * Sets the view model's filming-pending state to an error with no details when its flow fails, and
 * emits nothing to the collector.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class FilmingPendingErrorHandler(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<String>>,
        e: Throwable
    ) {
        model._filmingPending.value = BaseResource.Error()
    }
}
