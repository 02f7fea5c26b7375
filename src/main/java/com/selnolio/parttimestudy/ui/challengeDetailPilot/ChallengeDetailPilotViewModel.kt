/*
 * Holds the state for a challenge detail screen. On creation it reads the "idx" argument from
 * saved state and loads that challenge's detail. Callers start the notification-count and
 * notification requests themselves. Each request sets its own resource flow to Loading, then
 * collects the use case's flow and stores each emitted response, or an Error built from the thrown
 * exception's text. All three requests share one loading flag.
 */
package com.selnolio.parttimestudy.ui.challengeDetailPilot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ComingNotificationBody
import com.valtavia.parttimestudy.data.ComingNotificationCountData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ChallengeDetailPilotViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {
    /**
     * Set once in init from the saved-state argument. It is a public var, so callers can overwrite
     * it later.
     */
    var challengeId: Int? = null

    /**
     * One flag shared by all three requests. Each request sets it true when it starts, and each
     * emitted response or error sets it false, so it shows whichever request touched it last.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    private val _challengeDetailInfo =
        MutableStateFlow<BaseResource<ChallengeDetailInfoData>>(BaseResource.Loading())
    /**
     * Starts as Loading and holds that state until the first detail request emits.
     */
    val challengeDetailInfo = _challengeDetailInfo

    private val _comingNotificationCount =
        MutableStateFlow<BaseResource<ComingNotificationCountData>>(BaseResource.Loading())
    val comingNotificationCount = _comingNotificationCount

    private val _comingNotification =
        MutableStateFlow<BaseResource<ComingNotificationCountData>>(BaseResource.Loading())
    /**
     * Uses the same data type as the count flow but is filled only by notification().
     */
    val comingNotification = _comingNotification

    init {
        // The "idx" key must be present in saved state, because the non-null assertion below
        // throws when it is absent.
        savedStateHandle.get<Int>("idx").let { idx ->
            challengeId = idx
            challengeDetailInfo(idx!!)
        }
    }

    /**
     * Private and called only from init. The id is passed to the use case as a string.
     */
    private fun challengeDetailInfo(idx: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            // Resetting to Loading hides any earlier result while the request runs again.
            _challengeDetailInfo.value = BaseResource.Loading()

            // catch only handles exceptions from the upstream flow. collectLatest cancels work on
            // an emission when a newer one arrives.
            challengeUseCase.detail(idx.toString())
                .catch { error ->
                    _challengeDetailInfo.value =
                        BaseResource.Error(ErrorData(error.toString()))
                    _loading.value = false
                }.collectLatest { response ->
                    _challengeDetailInfo.value = response
                    _loading.value = false
                }
        }

    /**
     * The id and type come from the caller and are independent of the challengeId field.
     */
    fun notificationCount(challengeId: Int, challengeType: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _comingNotificationCount.value = BaseResource.Loading()

            challengeUseCase.notificationCount(challengeId.toString(), challengeType)
                .catch { error ->
                    _comingNotificationCount.value =
                        BaseResource.Error(ErrorData(error.toString()))
                    _loading.value = false
                }.collectLatest { response ->
                    _comingNotificationCount.value = response
                    _loading.value = false
                }
        }

    fun notification(challengeId: Int, challengeType: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _comingNotification.value = BaseResource.Loading()

            // The id and type are sent together as a request body rather than as separate
            // parameters.
            challengeUseCase.notification(ComingNotificationBody(challengeId, challengeType))
                .catch { error ->
                    _comingNotification.value = BaseResource.Error(ErrorData(error.toString()))
                    _loading.value = false
                }.collectLatest { response ->
                    _comingNotification.value = response
                    _loading.value = false
                }
        }

}
