/*
 * Handles Kakao sign-in for the login screen: it gets a Kakao access token from the KakaoTalk app
 * or from the Kakao account web login, stores it, then asks the authentication use case whether
 * that token belongs to a registered account. Storing a token starts that check on its own, while
 * loginKaKao is called separately and reuses the same stored token. Both requests publish each
 * response to their own flow, keep it for 200 ms, then reset the flow to Loading. The two requests
 * share one loading flag, and login SDK errors go to kakaoError.
 */
package com.selnolio.parttimestudy.ui.account.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.valtavia.parttimestudy.data.LoginEmailData
import com.valtavia.parttimestudy.data.LoginKakaoBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SocialLoginViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {
    private val _registerKaKaoCheck =
        MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val registerKaKaoCheck: MutableStateFlow<BaseResource<MessageData>> = _registerKaKaoCheck
    private val _loginKaKao = MutableStateFlow<BaseResource<LoginEmailData>>(BaseResource.Loading())
    val loginKaKao: MutableStateFlow<BaseResource<LoginEmailData>> = _loginKaKao
    private val _kakaoError = MutableStateFlow("")
    private val _loading = MutableStateFlow(true)
    val kakaoError: StateFlow<String> = _kakaoError
    val loading: StateFlow<Boolean> = _loading
    private val _kakaoToken = MutableStateFlow("")
    val kakaoToken: StateFlow<String> = _kakaoToken

    fun loginWithKakao(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        // 발급 받은 accessToken
        val callbackToken =
            { token: OAuthToken?, error: Throwable? ->
                if (error != null) {
                    // A null message is stored as an empty string, which is also the flow's
                    // starting value.
                    setKakaoError(error.message ?: "")
                } else if (token != null) {
                    kakaoTokenSet(token.accessToken)
                }
            }
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            // 카카오톡이 설치 되어있으면 카카오 앱으로 로그인
            UserApiClient.instance.loginWithKakaoTalk(context) { token, error ->
                if (error != null) {
                    // Any failure of the app login falls back to the Kakao account web login,
                    // which reports through the shared callback.
                    UserApiClient.instance.loginWithKakaoAccount(context, callback = callbackToken)
                } else if (token != null) {
                    kakaoTokenSet(token.accessToken)
                }
            }
        } else {
            // 카카오톡이 설치 되어 있지 않으면 카카오 웹으로 로그인
            UserApiClient.instance.loginWithKakaoAccount(context, callback = callbackToken)
        }
    }


    fun setKakaoError(error: String) {
        _kakaoError.value = error
    }

    init {
        // The flag starts as true and is cleared here, so the screen shows no loading state until
        // a request begins.
        _loading.value = false
    }

    private fun kakaoTokenSet(token: String) {
        _kakaoToken.value = token
        // The token must be stored first, because the check reads kakaoToken.value instead of
        // taking the token as a parameter.
        loginKaKaoCheck()
    }

    private fun loginKaKaoCheck() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _registerKaKaoCheck.value = BaseResource.Loading()
        authenticationUseCase.registerKakaoCheck(loginKakaoBody = LoginKakaoBody(kakaoToken.value))
            .catch { e ->
                _registerKaKaoCheck.value = BaseResource.Error(ErrorData(message = e.toString()))
                // On this failure path the Error state stays in place, since nothing resets it to
                // Loading afterwards.
                _loading.value = false
            }
            .collectLatest { response ->
                _registerKaKaoCheck.value = response
                // collectLatest cancels this delay if a newer response arrives, so only the last
                // response gets the reset and the cleared flag; a single Success shows for 200 ms,
                // then the flow returns to Loading.
                delay(200)
                _loading.value = false
                _registerKaKaoCheck.value = BaseResource.Loading()

            }
    }

    fun loginKaKao() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _loginKaKao.value = BaseResource.Loading()
        // This sends whatever token is stored, so it relies on a token having been set first.
        authenticationUseCase.loginKakao(loginKakaoBody = LoginKakaoBody(kakaoToken.value))
            .catch { e ->
                _loginKaKao.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value = false
            }
            .collectLatest { response ->
                _loginKaKao.value = response
                delay(200)
                _loading.value = false
                _loginKaKao.value = BaseResource.Loading()
            }
    }


}
