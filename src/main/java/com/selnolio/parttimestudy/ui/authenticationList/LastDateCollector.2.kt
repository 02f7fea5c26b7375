/*
 * Publishes the last record date result to the view model, waits 200 ms, clears the loading flag,
 * then resets the date state to Loading.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.RecordLastDate
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

class LastDateCollector(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(resource: BaseResource<RecordLastDate>) {
        model._lastDate.value = resource
        delay(200)
        model._loading.value = false
        model._lastDate.value = BaseResource.Loading()
    }
}
