/*
 * Loads a challenger's detail using the "challengerId" saved-state argument and submits wake-up
 * checks, exposing each result as BaseResource states. Both requests run in viewModelScope with
 * their upstream on Dispatchers.IO and share one counter, so loading stays true while either is
 * active. Until init is called, challengerDetail holds Loading.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChallengerDetailListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengerUseCase: ChallengerUseCase
) : ViewModel() {

    var cameraChallengerId: Int = 0

    private val _challengerDetail = MutableStateFlow<BaseResource<ChallengerDetailData>>(BaseResource.Loading())
    /**
     * Holds only the latest state, so a collector that starts late still sees the current detail
     * result.
     */
    val challengerDetail: MutableStateFlow<BaseResource<ChallengerDetailData>> = _challengerDetail

    private val _checkWakeUp = MutableSharedFlow<BaseResource<String>>()
    /**
     * With no replay or buffer, a result emitted while nothing collects is lost, so the UI must
     * collect before calling checkWakeUp.
     */
    val checkWakeUp: SharedFlow<BaseResource<String>> = _checkWakeUp.asSharedFlow()

    // Number of requests currently running; loading while above zero
    private val _loadingCount = MutableStateFlow(0)
    /**
     * For example, two overlapping requests raise the count to 2, and when one finishes it drops
     * to 1, so loading remains true.
     */
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    private fun increment() {
        _loadingCount.value = _loadingCount.value.inc()
    }

    private fun decrement() {
        // Clamping at zero keeps the count from going negative if a decrement ever lacks a
        // matching increment.
        _loadingCount.value = _loadingCount.value.dec().coerceAtLeast(0)
    }

    fun init() {
        // If the key is absent, no request is made and challengerDetail stays Loading.
        savedStateHandle.get<Int>("challengerId")?.let {
            challengerDetail(it)
        }
    }

    private fun challengerDetail(id: Int): Job = viewModelScope.launch {
        challengerUseCase.challengerDetail(id.toString())
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _challengerDetail.emit(it)
            }
            .catch {
                // The flow's failure becomes an Error state instead of cancelling the coroutine,
                // and onCompletion still runs afterwards to release the counter.
                _challengerDetail.emit(BaseResource.Error())
            }
            .onCompletion { decrement() }
            .collect()
    }

    fun checkWakeUp(
        challengerId: Int,
        dateTime: String
    ): Job = viewModelScope.launch {
        challengerUseCase.checkWakeUp(
            CheckWakeUpBody(
                challengerId,
                dateTime,
                true
            )
        )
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
}
