/*
 * Reports a spot-check failure by emitting a new, empty BaseResource.Error into the view model's
 * _studyCafeSpotCheck; the throwable's details are discarded.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class StudyCafeSpotCheckErrorHandler(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<StudyCafeSpotCheckData>>, e: Throwable) {
        // Emits into the view model's own flow rather than through the collector passed in, so
        // downstream collectors of that flow receive nothing from this handler.
        viewModel._studyCafeSpotCheck.emit(BaseResource.Error())
    }
}
