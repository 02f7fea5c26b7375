/*
 * Loads the storage box list and publishes it through two state flows: the list resource and a
 * separate loading flag. Each storageList call launches an IO coroutine that resets both to
 * loading, then copies every emission of commerceUseCase.storageBox into the list flow, clearing
 * the flag after success or failure.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.StorageBoxListData
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class StorageBoxViewModel@Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase
    ): ViewModel() {
    private val _storageList = MutableStateFlow<BaseResource<StorageBoxListData>>(BaseResource.Loading())
    val storageList: MutableStateFlow<BaseResource<StorageBoxListData>> = _storageList

    private val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> = _loading

    fun init() {
        _loading.value = false
        storageList(null)
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so overlapping requests
     * can write their results in either order.
     */
    fun storageList(giftBoxStatus: String?) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _storageList.value = BaseResource.Loading()

        commerceUseCase.storageBox("0", "100", giftBoxStatus).catch {
            _storageList.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _storageList.value = it
            // collectLatest cancels this pause when a newer item arrives, so loading clears only
            // 200 ms after the last emission.
            delay(200)
            _loading.value = false
        }
    }
}
