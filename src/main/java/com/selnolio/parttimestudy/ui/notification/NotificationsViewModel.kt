/*
 * A Hilt ViewModel for a notification screen that loads a category-filtered list, deletes one
 * notification, marks all as checked and deletes all, each through NotificationUseCase. Every
 * operation runs on Dispatchers.IO and follows the same cycle: set the shared loading flag, reset
 * its own result flow to Loading, then publish each emitted result, wait 200 ms, clear loading and
 * return to Loading. Errors from the use case flow are published as Error with the throwable's
 * text. All four operations share the one loading flag.
 */
package com.selnolio.parttimestudy.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.NotificationData
import com.valtavia.parttimestudy.data.NotificationListData
import com.valtavia.parttimestudy.data.UnCheckedBody
import com.valtavia.parttimestudy.data.UnCheckedData
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase,
) : ViewModel() {

    /**
     * Loading is both the initial value and the idle value that each operation returns to after
     * publishing a result.
     */
    private val _notificationList = MutableStateFlow<BaseResource<NotificationListData>>(BaseResource.Loading())
    val notificationList = _notificationList

    private val _notificationDelete = MutableStateFlow<BaseResource<NotificationData>>(BaseResource.Loading())
    val notificationDelete = _notificationDelete

    private val _notificationCheck = MutableStateFlow<BaseResource<UnCheckedData>>(BaseResource.Loading())
    val notificationCheck = _notificationCheck

    private val _notificationAllDelete = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val notificationAllDelete = _notificationAllDelete





    /**
     * "ALL" means no filter. changeCategory only stores the value, so the list is fetched again
     * only when notificationList is called.
     */
    private val _category = MutableStateFlow("ALL")
    val category: StateFlow<String> = _category

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    /**
     * The flag starts true and is cleared here, so observers read false before any operation runs.
     */
    init {
         _loading.value = false
    }

    fun notificationList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _notificationList.value = BaseResource.Loading()
        // Requests 30 items with page left null. "ALL" is sent as a null category, and any other
        // value is passed as it is.
        notificationUseCase.list(page = null, size = 30, category = if(category.value == "ALL") null else _category.value).catch {
            // This branch resets loading, and the Error stays published until the next call.
            _loading.value = false
            _notificationList.value= BaseResource.Error(ErrorData(message = it.toString()))
        }.collectLatest {
            // Publish the result briefly, then reset to Loading so the same result can be observed again
            _notificationList.value = it
            delay(200L)
            _loading.value = false
            _notificationList.value = BaseResource.Loading()
        }
    }
    fun changeCategory(category: String) {
        _category.value = category
    }

    /**
     * The result of deleting notification id is published on notificationDelete.
     */
    fun onNotificationRemoveClick(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _notificationDelete.value= BaseResource.Loading()
        notificationUseCase.deleteIdx(id).catch {
            _loading.value = false
            _notificationDelete.value= BaseResource.Error(ErrorData(message = it.toString()))
        }.collectLatest {
            // Because collectLatest is used, a second emission within 200 ms cancels this block,
            // so the earlier loading reset and return to Loading never happen.
            _notificationDelete.value = it
            delay(200L)
            _loading.value = false
            _notificationDelete.value = BaseResource.Loading()
        }
    }

    fun checkAllNotifications() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _notificationCheck.value = BaseResource.Loading()
        // Always sends checked = true.
        notificationUseCase.checkAll(unCheckedBody = UnCheckedBody(checked = true)).catch {
            _loading.value = false
            _notificationCheck.value = BaseResource.Error(ErrorData(message = it.toString()))
        }.collectLatest {
            _notificationCheck.value = it
            delay(200L)
            _loading.value = false
            _notificationCheck.value = BaseResource.Loading()
        }
    }

    /**
     * Finishing this cycle sets the shared loading flag to false, even if another operation
     * started while it ran.
     */
    fun deleteAllNotification() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _notificationAllDelete.value = BaseResource.Loading()
          notificationUseCase.deleteAll().catch {
              _loading.value = false
              _notificationAllDelete.value = BaseResource.Error(ErrorData(message = it.toString()))
          }.collectLatest {
              _notificationAllDelete.value = it
              delay(200L)
              _loading.value = false
              _notificationAllDelete.value = BaseResource.Loading()
          }
    }




}
