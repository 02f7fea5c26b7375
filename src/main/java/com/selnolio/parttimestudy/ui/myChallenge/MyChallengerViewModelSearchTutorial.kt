package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Forwards each search result to the shared search flow.
internal suspend fun MyChallengerViewModel.emitSearchResource(resource: BaseResource<ChallengerData>) {
    // Each result is forwarded unchanged, including loading and error states already wrapped by
    // the caller.
    _searchTutorial.emit(resource)
}

// On a failed search, publishes an error resource instead.
internal suspend fun MyChallengerViewModel.emitSearchError(
    collector: FlowCollector<BaseResource<ChallengerData>>,
    e: Throwable
) {
    // The throwable is not attached, so subscribers see an error without its cause.
    _searchTutorial.emit(BaseResource.Error())
}

// Runs when the search flow completes, with or without an error.
internal suspend fun MyChallengerViewModel.decrementAfterSearchError(
    collector: FlowCollector<BaseResource<ChallengerData>>,
    e: Throwable
) {
    decrement()
}
