/*
 * Does the same as StudyCafeSpotCheckCompletionHandler, but for the flow of spot lists: it calls
 * decrement on completion and ignores the collector and throwable.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class StudyCafeSpotCompletionHandler(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResource<List<StudyCafeSpotData>>>, e: Throwable?) {
        viewModel.decrement()
    }
}
