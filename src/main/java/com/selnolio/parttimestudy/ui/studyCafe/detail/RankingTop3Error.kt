/*
 * On failure, emits a BaseResource.Error() built with no arguments to _rankingTop3; the thrown
 * error and the collector are not passed into it.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun StudyCafeDetailViewModel.rankingTop3Error(collector: FlowCollector<BaseResource<RankingTop3Data>>, e: Throwable) {
    _rankingTop3.emit(BaseResource.Error())
}
