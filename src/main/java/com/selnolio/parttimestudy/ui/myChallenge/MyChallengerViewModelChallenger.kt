/*
 * Loads challenges of one status through challengerUseCase and emits each result into _challenger.
 * The use-case flow runs on Dispatchers.IO, increment and decrement bracket collection, and an
 * upstream failure becomes one error resource.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Returns only once the flow completes, because collect() suspends until then.
 */
suspend fun MyChallengerViewModel.challenger(status : String){
    challengerUseCase.challenger(
        // Only returned challenges are filtered by the selected date
        date = if(status == "RETURNED"){ dateTime.value.toLocalDate().toString() } else{ null },
        status = status
    )
        .flowOn(Dispatchers.IO)
        .onStart {
            increment()
        }
        .onEach {
            _challenger.emit(it)
        }
        .catch {
            _challenger.emit(BaseResource.Error())
        }
        .onCompletion {
            // Runs after catch has handled any error, so decrement follows failures too.
            decrement()
        }
        .collect()
}
