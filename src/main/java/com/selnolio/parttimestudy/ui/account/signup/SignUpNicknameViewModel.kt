/*
 * Collects a nickname and a goal for sign-up and sends them, together with the account data held
 * in SavedStateHandle under "registerData", to register by email or Kakao; it also runs a login
 * and two user lookups. Every network call takes the same path: set the shared loading flag, reset
 * its result flow to Loading, collect the use-case flow, publish the result or an Error built from
 * the thrown exception, clear the flag, then after 200 ms put the flow back to Loading. All calls
 * share one loading flag, so when calls overlap, the first one to finish clears it.
 */
package com.selnolio.parttimestudy.ui.account.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.LoginEmailBody
import com.valtavia.parttimestudy.data.LoginEmailData
import com.valtavia.parttimestudy.data.LoginKakaoBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.ReferrerUserIdxData
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.data.RegisterKakaoBody
import com.valtavia.parttimestudy.data.UserListData
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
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
class SignUpNicknameViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val authenticationUseCase: AuthenticationUseCase,
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Each result flow starts as Loading. The public property is the same object typed as
     * MutableStateFlow, so holders of it can also write to it.
     */
    private val _registerEmail = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val registerEmail: MutableStateFlow<BaseResource<MessageData>> = _registerEmail
    private val _registerKakao = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val registerKakao: MutableStateFlow<BaseResource<MessageData>> = _registerKakao
    private val _login = MutableStateFlow<BaseResource<LoginEmailData>>(BaseResource.Loading())
    val login: MutableStateFlow<BaseResource<LoginEmailData>> = _login
    private val _userByUserCode = MutableStateFlow<BaseResource<UserListData>>(BaseResource.Loading())
    val userByUserCode: MutableStateFlow<BaseResource<UserListData>> = _userByUserCode
    private val _userRecommend = MutableStateFlow<BaseResource<ReferrerUserIdxData>>(BaseResource.Loading())
    val userRecommend: MutableStateFlow<BaseResource<ReferrerUserIdxData>> = _userRecommend

    /**
     * Starts true and stays true until init has read the saved registration data.
     */
    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean>
        get() = _loading

    private val _nickname : MutableStateFlow<String> = MutableStateFlow("")
    val nickname : StateFlow<String>
        get() = _nickname

    private val _goal : MutableStateFlow<String> = MutableStateFlow("")
    val goal: StateFlow<String>
        get() = _goal

    /**
     * Kept only in memory, not in SavedStateHandle, and set through setReferrerUserIdx;
     * userRecommend does nothing while it is null.
     */
    private var referrerUserIdx : Int? = null

    init {
        // Prefills the nickname from earlier sign-up data through nicknameSet, so the
        // six-character cap applies; a null nickname becomes an empty string.
        savedStateHandle.get<RegisterEmailBody>("registerData")?.let {
            nicknameSet(it.nickname ?: "")
        }

        _loading.value = false
    }

    fun nicknameSet(nickname : String) { // 최대 6글자 제한
        // Counts UTF-16 code units, so "abcdefgh" becomes "abcdef", and a character stored as a
        // surrogate pair uses two of the six.
        _nickname.value = if (nickname.length > 6) {
            nickname.substring(0, 6)
        } else {
            nickname
        }
    }

    fun goalSet(goal : String) {
        _goal.value = goal
    }

    fun setReferrerUserIdx(idx : Int?) {
        referrerUserIdx = idx
    }

    fun getReferrerUserIdx() : Int? = referrerUserIdx

    fun register() {
        // Only "email" and "kakao" start a request; a missing or any other type leaves every flow
        // unchanged.
        savedStateHandle.get<String>("type")?.let {
            if (it == "email") {
                registerUser()
            } else if (it == "kakao") {
                registerKaKao()
            }
        }
    }

    private fun registerUser() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        _registerEmail.value = BaseResource.Loading()
        // If "registerData" is absent, every account field is sent as null, and only the current
        // nickname and goal carry values.
        val data = savedStateHandle.get<RegisterEmailBody>("registerData")
        authenticationUseCase
            .registerEmail(
                RegisterEmailBody(data?.name, data?.birth, data?.gender, data?.phoneToken, data?.email, data?.pw, _nickname.value, _goal.value)
            )
            .catch { error -> _registerEmail.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                _registerEmail.value = it

                _loading.value = false

                // collectLatest cancels this block when a newer value arrives, so a result that is
                // replaced within 200 ms is not followed by the reset to Loading.
                delay(200L)

                // Going back to Loading means an identical later result still counts as a change,
                // because StateFlow drops equal consecutive values.
                _registerEmail.value = BaseResource.Loading()
            }
    }

    private fun registerKaKao() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        _registerKakao.value = BaseResource.Loading()
        val data = savedStateHandle.get<RegisterEmailBody>("registerData")
        // Sends only the phoneToken from the saved data with the nickname and goal; name, birth,
        // gender, email and password are left out.
        authenticationUseCase
            .registerKakao(
                RegisterKakaoBody(data?.phoneToken, _nickname.value, _goal.value)
            )
            .catch { error -> _registerKakao.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                _registerKakao.value = it

                _loading.value = false

                delay(200L)

                _registerKakao.value = BaseResource.Loading()
            }
    }

    fun loginEmail() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        _login.value = BaseResource.Loading()
        // Requires saved data with a non-null email and pw. The !! checks run before the flow
        // exists, so a failure there bypasses catch and ends the coroutine with loading still
        // true.
        val email = savedStateHandle.get<RegisterEmailBody>("registerData")
        authenticationUseCase
            .loginEmail(
                LoginEmailBody(loginId = email?.email!!, password = email?.pw!!)
            )
            .catch { error -> _login.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                _login.value = it

                _loading.value = false

                delay(200L)

                _login.value = BaseResource.Loading()
            }
    }

    fun loginKaKao() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        _login.value = BaseResource.Loading()
        // The saved phoneToken is sent as the Kakao token. Its !! has the same precondition and
        // the same bypass of catch as loginEmail.
        val kakao = savedStateHandle.get<RegisterEmailBody>("registerData")
        authenticationUseCase
            .loginKakao(
                LoginKakaoBody(kakaoToken = kakao?.phoneToken!!)
            )
            .catch { error -> _login.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                _login.value = it

                _loading.value = false

                delay(200L)

                _login.value = BaseResource.Loading()
            }
    }

    /**
     * Passes the user code through unchanged; an empty code is still sent.
     */
    fun userByUserCode(userCode: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        _userByUserCode.value = BaseResource.Loading()
        userUseCase
            .userByUserCode(userCode)
            .catch { error -> _userByUserCode.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                _userByUserCode.value = it

                _loading.value = false

                delay(200L)

                _userByUserCode.value = BaseResource.Loading()
            }
    }

    fun userRecommend() = viewModelScope.launch(Dispatchers.IO) {
        // Returns before loading or the result flow is touched, so a null referrer produces no
        // state change at all.
        if (referrerUserIdx == null)
            return@launch

        _loading.value = true

        _userRecommend.value = BaseResource.Loading()
        userUseCase
            .userRecommend(ReferrerUserIdxData(referrerUserIdx = referrerUserIdx!!))
            .catch { error -> _userRecommend.value =
                BaseResource.Error(error = ErrorData(message = error.toString()))
                _loading.value = false
            }
            .collectLatest {
                // The result is published before loading is cleared, so a collector of both flows
                // can see the new result while loading is still true.
                _userRecommend.value = it

                _loading.value = false

                delay(200L)

                _userRecommend.value = BaseResource.Loading()
            }
    }
}
