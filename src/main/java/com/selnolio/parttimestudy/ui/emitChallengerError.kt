package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Any failure of the challenger flow is published as an error resource.
suspend fun emitChallengerError(viewModel: MainViewModel, collector: FlowCollector<BaseResource<ChallengerData>>, exception: Throwable) {
    // Goes to the view model's stream, not the collector; the exception is not carried along.
    emitChallenger(viewModel, BaseResource.Error())
}
