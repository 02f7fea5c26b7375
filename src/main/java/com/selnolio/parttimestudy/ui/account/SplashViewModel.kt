/*
 * Runs the splash screen's startup checks (shutdown status, app version, token refresh) and
 * publishes each result as a state flow the screen observes. Each check launches a coroutine on
 * the IO dispatcher, collects a use case flow and copies every emitted BaseResource into its own
 * state flow; an exception becomes BaseResource.Error. The checks share no state and need no call
 * order.
 */
package com.selnolio.parttimestudy.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.LoginEmailData
import com.valtavia.parttimestudy.data.ShutdownData
import com.valtavia.parttimestudy.data.TokenRefreshBody
import com.valtavia.parttimestudy.data.VersionCheckData
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import com.valtavia.parttimestudy.usecase.PrepareUseCase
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
class SplashViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val prepareUseCase: PrepareUseCase,
) : ViewModel() {

    private val _versionCheck =
        MutableStateFlow<BaseResource<VersionCheckData>>(BaseResource.Loading())
    val versionCheck = _versionCheck

    private val _ptsRefreshToken =
        MutableStateFlow<BaseResource<LoginEmailData>>(BaseResource.Loading())
    val ptsRefreshToken = _ptsRefreshToken

    private val _shutdownCheck =
        MutableStateFlow<BaseResource<ShutdownData>>(BaseResource.Loading())
    val shutdownCheck = _shutdownCheck

    /**
     * Set to false in init, so it is already false once the ViewModel exists, before any check has
     * started.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    /**
     * The returned Job lets the caller join or cancel this check; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun shutdownCheck(): Job = viewModelScope.launch(Dispatchers.IO) {
        prepareUseCase.shutdownCheck()
            .catch {
                _shutdownCheck.value = BaseResource.Error()
            }
            .collectLatest {
                _shutdownCheck.value = it
            }
    }

    fun versionCheck(): Job = viewModelScope.launch(Dispatchers.IO) {
        authenticationUseCase.versionCheck()
            .catch {
                _versionCheck.value = BaseResource.Error()
            }
            .collectLatest {
                _versionCheck.value = it
            }
    }

    fun refreshToken(refreshToken: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Reset to Loading first so a repeated refresh does not show the previous result while the
        // new request runs.
        _ptsRefreshToken.value = BaseResource.Loading()
        authenticationUseCase.tokenRefresh(
            TokenRefreshBody(
                refreshToken
            )
        )
            .catch {
                // Unlike the other checks, this error keeps the exception's toString() as its
                // message.
                _ptsRefreshToken.value = BaseResource.Error(
                    ErrorData(
                        message = it.toString()
                    )
                )
            }
            .collectLatest {
                _ptsRefreshToken.value = it
            }
    }

    init {
        _loading.value = false
    }
}
