/*
 * Loads the schedule notification list for the screen. Each call to scheduleNotificationList()
 * starts a coroutine on the IO dispatcher that collects the use case's flow and copies each
 * resource into the list flow. The list flow starts at Loading and becomes Error if the flow
 * throws. A separate Boolean flow reports whether a load is in progress.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ScheduleNotificationListData
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ScheduleNotificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {
    private val _scheduleNotificationList =
        MutableStateFlow<BaseResource<List<ScheduleNotificationListData>>>(BaseResource.Loading())
    val scheduleNotificationList: MutableStateFlow<BaseResource<List<ScheduleNotificationListData>>> =
        _scheduleNotificationList

    /**
     * Starts as true, but init resets it to false, so observers see no loading state until a load
     * is requested.
     */
    private val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> get() = _loading

    init {
        _loading.value = false
    }

    /**
     * Each call launches a new job and does not cancel an earlier one, so calls that overlap can
     * interleave their writes to both flows.
     */
    fun scheduleNotificationList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _scheduleNotificationList.value = BaseResource.Loading()
        notificationUseCase.scheduleNotificationList()
            .catch {
                _scheduleNotificationList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _scheduleNotificationList.value = it
                // collectLatest cancels this block when a newer value arrives, so loading turns
                // false only after 200 ms pass with no further emission.
                delay(200)
                _loading.value = false
            }
    }

}
