/*
 * Loads a user's challenger data through two use cases and exposes each result to the UI as a
 * BaseResource flow. The challenger list and pending filming date live in StateFlows that start at
 * Loading and keep the latest value. Ping, status, wake-up and tutorial results go through
 * SharedFlows with no replay, so only collectors already subscribed see them. Each request uses
 * the same pipeline: the use-case flow runs on IO, a shared counter rises at start and falls on
 * completion to drive loading, and exceptions become Error. Changing the selected month refetches
 * the list with status "RETURNED".
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.data.PendingFilmingDateData
import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MyChallengerViewModel @Inject constructor(
    internal val challengerUseCase: ChallengerUseCase,
    private val challengeUseCase: ChallengeUseCase
): ViewModel() {
    /**
     * Starts at Loading so the screen shows a loading state before the first fetch, and each fetch
     * in challenger() replaces the value.
     */
    internal val _challenger = MutableStateFlow<BaseResource<ChallengerData>>(BaseResource.Loading())
    val challenger: MutableStateFlow<BaseResource<ChallengerData>>
        get() = _challenger

    internal val _challengerStatus = MutableSharedFlow<BaseResource<ChallengerStatusData>>()
    val challengerStatus: SharedFlow<BaseResource<ChallengerStatusData>>
        = _challengerStatus.asSharedFlow()

    internal val _checkWakeUp = MutableSharedFlow<BaseResource<String>>()
    val checkWakeUp: SharedFlow<BaseResource<String>>
        = _checkWakeUp.asSharedFlow()

    internal val _ping = MutableSharedFlow<BaseResource<PingData>>()
    val ping: SharedFlow<BaseResource<PingData>>
        = _ping.asSharedFlow()

    internal val _searchTutorial = MutableSharedFlow<BaseResource<ChallengerData>>()
    val searchTutorial: SharedFlow<BaseResource<ChallengerData>>
        = _searchTutorial.asSharedFlow()

    internal val _pendingFilmingDate = MutableStateFlow<BaseResource<PendingFilmingDateData>>(BaseResource.Loading())
    val pendingFilmingDate: MutableStateFlow<BaseResource<PendingFilmingDateData>>
        get() = _pendingFilmingDate

    var cameraChallengerId: Int = 0
    val status: StateFlow<String?>
        get() = _status
    private val _status = MutableStateFlow<String?>(null)
    val dateTime: StateFlow<LocalDateTime>
        get() = _dateTime
    /**
     * Selected month for the list, starting at server time, and read by challenger() as its date
     * query.
     */
    private val _dateTime = MutableStateFlow(DateTimeUtil.serverDateTime())
    var pendingDate = DateTimeUtil.serverDateTime().toLocalDate().toString()

    // Number of requests in flight; loading stays true while any is running.
    private val _loadingCount = MutableStateFlow(0)
    internal fun increment() {
        _loadingCount.value = _loadingCount.value + 1
    }

    internal fun decrement() {
        // The count is clamped at zero so it never goes negative. For example, two overlapping
        // requests take it 0→1→2, the first to finish leaves 1 so loading stays true, and the
        // second returns it to 0.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    /**
     * Emits true while at least one request from this view model is still running.
     */
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    fun statusSelect(type: String?) {
        _status.value = type
    }

    fun dateSet(date: LocalDateTime) {
        _dateTime.value = date
        // challenger() reads dateTime when its coroutine runs, after the assignment above, so the
        // refetch uses the new date.
        challenger("RETURNED")
    }

    fun dateMinusSet() {
        // java.time clamps to the month's last valid day, so the 31st minus one month in a 30-day
        // month lands on the 30th.
        _dateTime.value = dateTime.value.minusMonths(1)
        challenger("RETURNED")
    }

    fun datePlusSet() {
        _dateTime.value = dateTime.value.plusMonths(1)
        challenger("RETURNED")
    }

    /**
     * Both requests start as soon as the view model is created, before any screen has collected
     * its flows.
     */
    init {
        ping()
        pendingFilmingDate()
    }

    /**
     * catch sits after onEach, so it also handles exceptions thrown while emitting. onCompletion
     * follows it and runs after success, failure or cancellation, which keeps each increment
     * paired with a decrement.
     */
    private fun ping() = viewModelScope.launch {
        challengerUseCase.ping()
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _ping.emit(it) }
            .catch { _ping.emit(BaseResource.Error(it.message)) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * Passes no date and status "IN_PROGRESS", and publishes to a separate flow so it never
     * overwrites the monthly list.
     */
    fun searchTutorial() = viewModelScope.launch {
        challengerUseCase.challenger(null, "IN_PROGRESS")
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _searchTutorial.emit(it) }
            .catch { _searchTutorial.emit(BaseResource.Error(it.message)) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * The date is sent as an ISO yyyy-MM-dd string from the selected month's date. A null status
     * is passed through unchanged.
     */
    fun challenger(status: String?) = viewModelScope.launch{
        challengerUseCase.challenger(dateTime.value.toLocalDate().toString(), status)
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _challenger.value = it }
            .catch { _challenger.value = BaseResource.Error(it.message) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * The numeric id is sent to the use case as its decimal string.
     */
    fun challengerStatus(id: Int) = viewModelScope.launch {
        challengerUseCase.challengerStatus(challengerId = "$id")
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _challengerStatus.emit(it) }
            .catch { _challengerStatus.emit(BaseResource.Error(it.message)) }
            .onCompletion { decrement() }
            .collect()
    }
    /**
     * Always reports the wake-up as successful, passing the caller's time string through unchanged
     * as wakeUpAt.
     */
    fun checkWakeUp(challengerId: Int, dateTime: String) = viewModelScope.launch {
        challengerUseCase.checkWakeUp(CheckWakeUpBody(challengerId, wakeUpAt = dateTime, isSuccess = true))
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _checkWakeUp.emit(it) }
            .catch { _checkWakeUp.emit(BaseResource.Error(it.message)) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * Unlike the one-shot flows, the result is kept in a StateFlow, so a screen that subscribes
     * later still receives the latest value.
     */
    private fun pendingFilmingDate() = viewModelScope.launch {
        challengeUseCase.pendingFilmingDate()
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { _pendingFilmingDate.value = it }
            .catch { _pendingFilmingDate.value = BaseResource.Error(it.message) }
            .onCompletion { decrement() }
            .collect()
    }

}
