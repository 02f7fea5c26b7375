/*
 * Forwards each product ranking result from the given flow into the view model's ranking state
 * flow, wrapped in the same increment and decrement pairing.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.CommerceProductRanking
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun MainChallengeViewModel.collectProductRanking(source: Flow<BaseResource<List<CommerceProductRanking>>>) {
    // Any upstream exception is turned into a BaseResource.Error emission, and decrement still
    // runs afterwards.
    source
        .onStart { increment() }
        .onEach { _productRanking.emit(it) }
        .catch { _productRanking.emit(BaseResource.Error()) }
        .onCompletion { decrement() }
        .collect()
}
