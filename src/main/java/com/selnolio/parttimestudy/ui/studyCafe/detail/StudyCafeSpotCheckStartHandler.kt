/*
 * Calls the view model's increment when the spot-check flow starts.
 * StudyCafeSpotCheckCompletionHandler calls the matching decrement, and the collector is unused.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class StudyCafeSpotCheckStartHandler(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<StudyCafeSpotCheckData>>) {
        viewModel.increment()
    }
}
