/*
 * Drives a challenge refund screen by reading a challenger id from saved state and passing it to
 * the use case. Refund info loads at creation, and the refund or a pending-filming check runs on
 * request, each result published as a BaseResource state flow. Each request raises a shared
 * counter before it starts and lowers it when its flow fails or emits, so loading stays true while
 * any request is still running.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.valtavia.parttimestudy.data.ChallengeRefundData
import com.valtavia.parttimestudy.data.ChallengeRefundInfo
import com.valtavia.parttimestudy.data.PendingFilmingCheckData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChallengeRefundViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    private val _refundInfo = MutableStateFlow<BaseResource<ChallengeRefundInfo>>(
        BaseResource.Loading()
    )
    val refundInfo = _refundInfo

    private val _refund = MutableStateFlow<BaseResource<ChallengeRefundData>>(
        BaseResource.Loading()
    )
    val refund = _refund


    // 촬영 인증 대기 상태 확인을 위한 추가
    private val _pendingFilmingCheck =
        MutableStateFlow<BaseResource<PendingFilmingCheckData>>(BaseResource.Loading())
    val pendingFilmingCheck = _pendingFilmingCheck

    // Loading is shown while at least one request is in progress
    private val _loadingCount = MutableStateFlow(0)
    /**
     * Counts overlap: with info and refund both in flight the count is 2, and after one finishes
     * it is 1, so loading is still true.
     */
    val loading = _loadingCount.map { it > 0 }

    init {
        // When no id is stored under this key nothing is requested, and refundInfo keeps its
        // initial Loading value.
        savedStateHandle.get<Int>("challengerId")?.let { id ->
            challengeRefundInfo(id)
        }
    }

    fun increment() {
        _loadingCount.update { it + 1 }
    }

    fun decrement() {
        // The counter is clamped at zero, so a flow that emits more than once, lowering it on each
        // emission, cannot push it negative.
        _loadingCount.update { (it - 1).coerceAtLeast(0) }
    }

    private fun challengeRefundInfo(challengerId: Int) = viewModelScope.launch(Dispatchers.IO) {

        increment()
        _refundInfo.value = BaseResource.Loading()

        challengeUseCase.refundInfo(challengerId.toString())
            .catch {

                _refundInfo.value = BaseResource.Error(
                    error = ErrorData(message = it.toString())
                )
                decrement()


            }
            .collectLatest {
                _refundInfo.value = it
                // The 200 ms pause keeps loading true briefly after the result is published,
                // before the counter is lowered.
                delay(200)
                decrement()
            }

    }

    /**
     * The check runs only when an id is stored, and the context is passed on for the analytics
     * event.
     */
    fun challengeRefundId(context: Context){
        savedStateHandle.get<Int>("challengerId")?.let { id ->
            pendingFilmingCheck(context,id)
        }
    }

    fun challengeRefund(): Job = viewModelScope.launch(Dispatchers.IO) {

        increment()
        val challengerId =
            savedStateHandle.get<Int>("challengerId")
        _refund.value = BaseResource.Loading()

        challengeUseCase.refund(challengerId.toString())
            .catch {

                _refund.value = BaseResource.Error(
                    error = ErrorData(message = it.toString())
                )
                decrement()

            }
            .collectLatest {
                _refund.value = it
                delay(200)
                decrement()
            }
    }

    // 카메라 인증 대기 상태 확인
    private fun pendingFilmingCheck(context: Context,challengerId: Int) = viewModelScope.launch(Dispatchers.IO) {
        increment()

        _pendingFilmingCheck.value = BaseResource.Loading()
        challengeUseCase.pendingFilmingCheck(challengerId.toString())
            .catch {
                _pendingFilmingCheck.value = BaseResource.Error(
                    error = ErrorData(message = it.toString())
                )
                decrement()
            }
            .collectLatest { resource ->
                _pendingFilmingCheck.value = resource

                AnalyticsEvent.analyticsEvent(context,"refund_btn_click"){ bundle ->
                    bundle.putString("challenger_id",challengerId.toString())
                    // When the resource has no success data, the logged value is the string
                    // "null".
                    bundle.putString("has_pending_filming", resource.success?.hasPendingFilming.toString())
                }
                // Unlike the other two requests, this one lowers the counter before its pause
                // rather than after it.
                decrement()
                delay(200)
                // About 200 ms after a result arrives it is replaced by Loading, so observers see
                // each check result only briefly and the next call starts from Loading.
                _pendingFilmingCheck.value = BaseResource.Loading()
            }

    }
}
