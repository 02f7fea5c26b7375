/*
 * Takes the top-3 ranking flow collector and only calls the view model's increment(), emitting
 * nothing to it.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.rankingTop3Increment(collector: FlowCollector<BaseResource<RankingTop3Data>>) {
    increment()
}
