/*
 * Keeps the current and new password text for a password-change screen and sends them through
 * UserUseCase, exposing the result and a busy flag as state flows. The three setters only store
 * text. changePassword reads password and newPassword at the moment it launches, so both must be
 * set before it is called.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.PasswordChangeBody
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers see Loading before any request. Each changePassword call
     * resets it to Loading, then replaces it with every resource the use case emits, or with an
     * Error.
     */
    private val _changePassword = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val changePassword = _changePassword

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    private val _newPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword

    private val _newPasswordCheck = MutableStateFlow("")
    val newPasswordCheck: StateFlow<String> = _newPasswordCheck

    /**
     * Begins true but is cleared straight away in init, so it stays false until changePassword
     * runs.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading



    /**
     * Seeds the current password from the "changeValue" saved-state entry when one is present. A
     * missing key or a null value leaves it as the empty string.
     */
    init {
        _loading.value = false
        savedStateHandle.get<String>("changeValue")?.let {
            changeValue(it)
        }
    }

    fun changeValue(password:String){
        _password.value = password
    }

    fun changeNewValue(password: String){
        _newPassword.value = password
    }

    fun changeNewValueCheck(password: String){
        _newPasswordCheck.value = password
    }

    /**
     * Returns the launched Job so a caller can cancel or join the request. Writing to the
     * StateFlows from the IO dispatcher is allowed because StateFlow value updates are
     * thread-safe.
     */
    fun changePassword(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _changePassword.value = BaseResource.Loading()
        // The body is built from the two values as they stand now. A thrown exception becomes an
        // Error whose message is its toString text. Both the error path and the success path clear
        // the loading flag.
        userUseCase.passwordChange(PasswordChangeBody(password.value, newPassword.value)).catch { e->
            _changePassword.value = BaseResource.Error(ErrorData(message = e.toString()))
            _loading.value = false
        }.collectLatest {
            _changePassword.value = it
            _loading.value = false
        }
    }

}
