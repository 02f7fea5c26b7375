/*
 * Turns a failure in the challenger-status flow into an error state on the view model's
 * challenge-information holder, without reading the collector or the exception.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class ChallengerInformationErrorHandler(
    private val viewModel: FilmingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<ChallengerStatusData>>, e: Throwable) {
        // The exception is not passed along, so the error state holds no cause from it.
        viewModel._challengeInformation.value = BaseResource.Error()
    }
}
