/*
 * Exposes two StateFlows for the login screen: the request result and a busy flag. loginEmail sets
 * both to busy, collects the use case's flow on the IO dispatcher and publishes each result. After
 * 200 ms it clears the flag and resets the result to Loading, so an identical later outcome still
 * emits and a re-subscribing collector sees no stale result.
 */
package com.selnolio.parttimestudy.ui.account.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.LoginEmailBody
import com.valtavia.parttimestudy.data.LoginEmailData
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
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

/** Logs in with an email and password; the result carries the token pair. */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {
    /**
     * Loading is both the initial and the idle value, so collectors treat it as nothing to show.
     */
    private val _login = MutableStateFlow<BaseResource<LoginEmailData>>(BaseResource.Loading())
    val login: StateFlow<BaseResource<LoginEmailData>> = _login

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun loginEmail(email: String, password: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _login.value = BaseResource.Loading()
        authenticationUseCase.loginEmail(LoginEmailBody(email, password))
            .catch {
                // A thrown exception becomes an Error whose message is the exception's toString.
                // Unlike a normal result, it is not reset to Loading afterwards.
                _login.value = BaseResource.Error(ErrorData(message = it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _login.value = it
                // StateFlow keeps only the latest value, so this pause gives collectors time to
                // receive the result before the reset overwrites it.
                delay(200)
                _loading.value = false
                _login.value = BaseResource.Loading()
            }
    }
}
