package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Completion hook of the challenger flow; nothing to do.
suspend fun handleChallengerError(collector: FlowCollector<BaseResource<ChallengerData>>, exception: Throwable?) {
}
