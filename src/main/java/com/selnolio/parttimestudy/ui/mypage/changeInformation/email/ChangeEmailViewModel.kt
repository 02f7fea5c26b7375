/*
 * Holds the email-change screen's state: the address being edited, the request result and a busy
 * flag, each exposed as a flow. The starting address comes from the "changeValue" saved-state
 * entry. changeEmail sends the current address through UserUseCase and copies each emitted
 * resource into changeEmail.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.EmailChangeBody
import com.valtavia.parttimestudy.data.MessageData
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
class ChangeEmailViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, private val userUseCase: UserUseCase) :ViewModel() {


    private val _changeEmail = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val changeEmail : MutableStateFlow<BaseResource<MessageData>> get() = _changeEmail

    private val _email = MutableStateFlow("")
    val email : StateFlow<String> get() = _email

    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean> get() = _loading

    /**
     * loading starts true but is cleared here, so afterwards it reads true only while a request
     * runs.
     */
    init {
        _loading.value = false
        // If the "changeValue" entry is missing, the address stays empty.
        savedStateHandle.get<String>("changeValue")?.let {
            changeValue(it)
        }
    }

    fun changeValue(email : String) {
        _email.value = email
    }

    /**
     * Resets the result to Loading, then sends the address email holds at launch. A thrown error
     * becomes an Error whose message is the throwable's toString. Both the error path and each
     * emission clear loading, and each emission replaces the previous result.
     */
    fun changeEmail(): Job = viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _changeEmail.value = BaseResource.Loading()
           userUseCase.emailChange(EmailChangeBody(email.value)).catch {
               _changeEmail.value = BaseResource.Error(ErrorData(message = it.toString()))
               _loading.value = false
           }.collectLatest {
               _changeEmail.value = it
               _loading.value = false
           }
        }
}
