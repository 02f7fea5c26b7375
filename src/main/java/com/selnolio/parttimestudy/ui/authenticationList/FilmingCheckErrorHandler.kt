/*
 * Sets the view model's filming-check state to an error with no details when its flow fails; the
 * throwable's text is not passed on.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class FilmingCheckErrorHandler(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<VideoStatusCheckData>>,
        e: Throwable
    ) {
        model._filmingCheck.value = BaseResource.Error()
    }
}
