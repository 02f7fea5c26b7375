package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Start hook of the challenger flow; nothing to do.
suspend fun collectChallenger(collector: FlowCollector<BaseResource<ChallengerData>>){
}
