/*
 * Publishes a re-analysis result to the view model, waits 200 ms, clears the loading flag, then
 * resets the re-analysis state to Loading.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

class ReAnalysisCollector(private val model: AuthenticationListViewModel) {
    suspend operator fun invoke(resource: BaseResource<String>) {
        model._reAnalysis.value = resource
        delay(200)
        model._loading.value = false
        model._reAnalysis.value = BaseResource.Loading()
    }
}
