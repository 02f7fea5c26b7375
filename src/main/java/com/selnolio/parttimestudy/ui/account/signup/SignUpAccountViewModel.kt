/*
 * Holds the email and password entered during sign-up and checks each new email for availability
 * through the authentication use case. emailSet stores the email and restarts the check, and the
 * result and a loading flag are published as flows for the screen to observe. registerData merges
 * the entered credentials with the profile saved under "registerData" in the saved state to build
 * the registration body.
 */
package com.selnolio.parttimestudy.ui.account.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.data.RegisterEmailCheckBody
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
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
class SignUpAccountViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val authenticationUseCase: AuthenticationUseCase,
) : ViewModel() {
    /**
     * Starts as Loading, so observers see Loading before any email is entered; each check then
     * sets Loading again, followed by the result or an Error.
     */
    private val _checkEmail: MutableStateFlow<BaseResource<MessageData?>> =
        MutableStateFlow(BaseResource.Loading())
    val checkEmail get() = _checkEmail

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    private val _email: MutableStateFlow<String> = MutableStateFlow("")
    val email: StateFlow<String> get() = _email

    private val _password: MutableStateFlow<String> = MutableStateFlow("")
    val password: StateFlow<String> get() = _password

    private var checkEmailJob: Job? = null

    /**
     * The flow is created as true and immediately reset here, so the first value observers receive
     * is false.
     */
    init {
        _loading.value = false
    }

    /**
     * Each call launches its own availability check; the job from the previous call is cancelled
     * first.
     */
    fun emailSet(email: String) {
        _email.value = email
        // Cancelling first means only the latest email's check can still write to the flows, so a
        // slow response for an earlier email cannot overwrite the newer result.
        checkEmailJob?.cancel()
        checkEmailJob = checkEmail()
    }

    fun passwordSet(password: String) {
        _password.value = password
    }

    fun registerData(): RegisterEmailBody {
        // If nothing is saved under this key, the result is null and every profile field below
        // becomes null, leaving only email and pw set.
        val registerData = savedStateHandle.get<RegisterEmailBody>("registerData")

        return RegisterEmailBody(
            name = registerData?.name,
            birth = registerData?.birth,
            gender = registerData?.gender,
            phoneToken = registerData?.phoneToken,
            email = email.value,
            pw = password.value,
            nickname = registerData?.name,
            goal = null,
        )
    }

    private fun checkEmail() =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _checkEmail.value = BaseResource.Loading()
            // Reads email.value when the coroutine runs, which is the value emailSet stored just
            // before launching.
            authenticationUseCase.registerEmailCheck(
                RegisterEmailCheckBody(
                    email = email.value,
                )
            ).catch { exception ->
                _checkEmail.value = BaseResource.Error(ErrorData(message = exception.toString()))
                _loading.value = false
            }.collectLatest { result ->
                _checkEmail.value = result
                _loading.value = false
            }
        }
}
