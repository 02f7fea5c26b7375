/*
 * Publishes a filming-check result to the view model, waits 200 ms, clears the loading flag, then
 * resets the check state to Loading.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

class FilmingCheckCollector(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(resource: BaseResource<VideoStatusCheckData>) {
        model._filmingCheck.value = resource
        delay(200)
        model._loading.value = false
        model._filmingCheck.value = BaseResource.Loading()
    }
}
