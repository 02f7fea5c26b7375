/*
 * Publishes a filming-pending result and clears the loading flag 200 ms later; unlike the check,
 * date and re-analysis collectors, it keeps the result afterwards.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

class FilmingPendingCollector(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(resource: BaseResource<String>) {
        model._filmingPending.value = resource
        delay(200)
        model._loading.value = false
    }
}
