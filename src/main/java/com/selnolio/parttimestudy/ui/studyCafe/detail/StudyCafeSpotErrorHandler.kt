/*
 * Reports a failure in the spot-list flow by emitting a new, empty BaseResource.Error into the
 * view model's _studyCafeSpot, discarding the throwable's details.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class StudyCafeSpotErrorHandler(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<List<StudyCafeSpotData>>>, e: Throwable) {
        viewModel._studyCafeSpot.emit(BaseResource.Error())
    }
}
