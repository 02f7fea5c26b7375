/*
 * Holds the withdrawal form for its screen and submits it. The reason is read from the saved
 * navigation arguments when the model is created, and the UI sets the suggestion. withdraw() sends
 * both through UserUseCase and publishes the outcome on the withdraw flow. The loading flag is set
 * when a request starts and cleared on each result or on failure.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.UserWithdrawBody
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WithdrawSuggestionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
) : ViewModel() {
    //initValue
    private val _withdraw = MutableStateFlow<BaseResource<MessagesData>>(BaseResource.Loading())
    /**
     * Starts as Loading before any request, so an observer sees Loading even before withdraw() has
     * been called.
     */
    val withdraw get() = _withdraw

    /**
     * Stays empty unless init finds a "reason" entry in the saved state.
     */
    private val _reason = MutableStateFlow<String>("")
    val reason: StateFlow<String> get() = _reason

    private val _suggestion = MutableStateFlow<String>("")
    val suggestion: StateFlow<String> get() = _suggestion

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        _loading.value = false
        // When the key is absent, get returns null, the let block is skipped, and reason keeps its
        // empty value.
        savedStateHandle.get<String>("reason")?.let {
            reason(it)
        }
    }

    private fun reason(reason: String) {
        _reason.value = reason
    }

    fun suggestion(suggestion: String) {
        _suggestion.value = suggestion
    }

    /**
     * Returns the launched Job and runs on Dispatchers.IO. The reason and suggestion values are
     * read when the coroutine builds the body.
     */
    fun withdraw() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _withdraw.value = BaseResource.Loading()
        userUseCase.withdraw(UserWithdrawBody(reason.value, suggestion.value))
            .catch {
                _withdraw.value = BaseResource.Error(ErrorData(message = it.toString()))
                _loading.value = false
            }.collectLatest {
                _withdraw.value = it
                _loading.value = false
            }
    }
}
