/*
 * Handles a failed top-3 ranking flow by publishing an Error that carries the throwable's toString
 * text in ErrorData.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ChallengeDetailBeforeViewModel.rankingTop3Catch(
    collector: FlowCollector<BaseResource<RankingTop3Data>>,
    e: Throwable
) {
    // For example, IllegalStateException("empty") becomes
    // ErrorData("java.lang.IllegalStateException: empty").
    _rankingTop3.value = BaseResource.Error(ErrorData(e.toString()))
}
