/*
 * Loads recommended study cafe challenges when the view model is created and publishes each result
 * as a BaseResource state. A counter of running loads drives the loading flag, rising when a load
 * starts and falling when it ends.
 */
package com.selnolio.parttimestudy.ui.studyCafe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.usecase.StudyCafeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class StudyCafeMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val studyCafeUseCase: StudyCafeUseCase
) : ViewModel() {

    private val _studyCafeChallenge =
        MutableStateFlow<BaseResource<List<StudyCafeChallengeData>>>(BaseResource.Loading())
    val studyCafeChallenge = _studyCafeChallenge

    /**
     * loading is true while this count is above zero.
     */
    private val _loadingCount = MutableStateFlow(0)
    val loading = _loadingCount
        .map { it > 0 }

    init {
        studyCafeChallenge()
    }

    private fun increment() {
        _loadingCount.value += 1
    }

    private fun decrement() {
        // Clamped at zero so the count never goes negative.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    private fun studyCafeChallenge() = viewModelScope.launch {
        // flowOn moves only the use case flow upstream of it to IO; the operators below run in
        // viewModelScope's context.
        studyCafeUseCase.studyCafeChallenge("RECOMMEND")
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                _studyCafeChallenge.emit(it)
            }
            .catch {
                // Failures from the use case flow or from emitting become an error state.
                _studyCafeChallenge.emit(BaseResource.Error())
            }.onCompletion {
                // Runs after catch, on success, handled failure or cancellation, so the onStart
                // increment is always undone.
                decrement()
            }.collect()
    }

}
