/*
 * Drives a dictation challenge: it fetches one dictation item on creation, submits a typed
 * sentence for grading and reports a wake-up check. Each request collects a use-case flow on the
 * IO dispatcher, passes every emitted resource to its own flow, and turns an exception into an
 * Error resource. A shared counter drives the loading flag, so overlapping requests keep it true
 * until the last one ends.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.data.DictationData
import com.valtavia.parttimestudy.data.DictationResultBody
import com.valtavia.parttimestudy.data.DictationResultData
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class DictationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengerUseCase: ChallengerUseCase
) :
    ViewModel() {
    /**
     * Counter instead of a boolean: two requests give 0→1→2→1→0, and loading reads false only at
     * 0.
     */
    private val _loadingCount = MutableStateFlow(0)
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    /**
     * No replay and no buffer, so an emission made while nobody collects is dropped rather than
     * stored.
     */
    private val _dictation = MutableSharedFlow<BaseResource<DictationData>>()
    val dictation = _dictation.asSharedFlow()

    /**
     * Starts as Loading so a collector gets a value before any submission; equal consecutive
     * values are conflated.
     */
    private val _dictationResult = MutableStateFlow<BaseResource<DictationResultData>>((BaseResource.Loading()))
    val dictationResult = _dictationResult

    private val _checkWakeUp = MutableSharedFlow<BaseResource<String>>()
    val checkWakeUp = _checkWakeUp.asSharedFlow()

    /**
     * Read only when checkWakeUp builds its body, so it must be set before that call.
     */
    var isCollect = false

    private fun dictation() = viewModelScope.launch {
        challengerUseCase.dictation()
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _dictation.emit(it)
            }
            .catch {
                // Catches exceptions from the upstream request and from the emit in onEach.
                _dictation.emit(BaseResource.Error())
            }
            .onCompletion { decrement() }
            .collect()
    }

    fun dictationResult(id: Int, sentence: String, isTimeout: Boolean) = viewModelScope.launch {
        val body = DictationResultBody(id, sentence, isTimeout)
        challengerUseCase.dictationResult(body)
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _dictationResult.emit(it)
            }
            .catch {
                _dictationResult.emit(BaseResource.Error())
            }
            .onCompletion { decrement() }
            .collect()
    }

    fun checkWakeUp() = viewModelScope.launch {
        // Uses 0 when the saved state has no challengerId.
        val challengerId = savedStateHandle.get<Int>("challengerId") ?: 0
        val stringTime = DateTimeUtil.serverDateTime().toString()
        val body = CheckWakeUpBody(challengerId, stringTime, isCollect)
        challengerUseCase.checkWakeUp(body)
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _checkWakeUp.emit(it)
            }
            .catch {
                _checkWakeUp.emit(BaseResource.Error())
            }
            .onCompletion { decrement() }
            .collect()
    }

    private fun increment() {
        _loadingCount.value += 1
    }

    private fun decrement() {
        // onCompletion runs on success, failure or cancellation, pairing with onStart; the clamp
        // keeps the count from going negative.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    init {
        // Starts before any screen collects, which matters given the no-replay flow above.
        dictation()
    }

}
