/*
 * Takes a flow collector and a thrown error for the top-3 ranking, and only calls the view model's
 * decrement().
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.rankingTop3Decrement(collector: FlowCollector<BaseResource<RankingTop3Data>>, e: Throwable) {
    decrement()
}
