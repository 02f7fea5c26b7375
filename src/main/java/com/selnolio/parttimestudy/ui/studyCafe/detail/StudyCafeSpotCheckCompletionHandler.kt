/*
 * Calls the view model's decrement when the spot-check flow finishes, whatever the outcome; both
 * the collector and the throwable (null or not) are ignored.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class StudyCafeSpotCheckCompletionHandler(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<StudyCafeSpotCheckData>>, e: Throwable?){
        viewModel.decrement()
    }
}
