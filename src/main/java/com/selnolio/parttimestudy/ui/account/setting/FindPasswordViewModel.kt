/*
 * Drives a password-recovery screen: sending a phone verification request, checking the received
 * code, checking the user's identity, and setting a new password. All four actions follow the same
 * pattern. Each launches on the IO dispatcher, turns on the shared loading flag and resets its own
 * result flow to Loading. It then collects the use-case flow, publishes each emission, waits 200
 * ms, clears loading and resets the result back to Loading. Screens observe the loading flow plus
 * one result flow per action.
 */
package com.selnolio.parttimestudy.ui.account.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.PasswordResetBody
import com.valtavia.parttimestudy.data.PasswordResetCheckBody
import com.valtavia.parttimestudy.data.PhoneCodeBody
import com.valtavia.parttimestudy.data.PhoneNumBody
import com.valtavia.parttimestudy.data.PhoneTokenData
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
class FindPasswordViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {

    //Loading
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * The flag is created as true and set to false here, so observers first see false.
     */
    init {
        _loading.value = false
    }

    //Result
    private val _findPassword: MutableStateFlow<BaseResource<MessageData>> =
        MutableStateFlow(BaseResource.Loading())
    val findPassword = _findPassword
    private val _newPassword: MutableStateFlow<BaseResource<MessageData>> =
        MutableStateFlow(BaseResource.Loading())
    val newPassword = _newPassword
    private val _checkPhoneNum: MutableStateFlow<BaseResource<String>> =
        MutableStateFlow(BaseResource.Loading())
    val checkPhoneNum = _checkPhoneNum
    private val _checkPhoneCode: MutableStateFlow<BaseResource<PhoneTokenData>> =
        MutableStateFlow(BaseResource.Loading())
    val checkPhoneCode = _checkPhoneCode

    /**
     * The phoneToken parameters of findPassword and changePassword shadow this property, so those
     * requests use only the passed argument.
     */
    var phoneToken = ""

    //findPassword
    fun findPassword(
        email: String,
        name: String,
        birth: String,
        phoneToken: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        // All four actions share this flag, so whichever action finishes first turns it off, even
        // if another request is still running.
        _loading.value = true
        _findPassword.value = BaseResource.Loading()
        userUseCase.passwordUserCheck(PasswordResetCheckBody(email, name, birth, phoneToken))
            .catch {
                // catch only handles exceptions thrown upstream of it. The Error state is left in
                // place here, not reset to Loading as it is in the success path.
                _findPassword.value =
                    BaseResource.Error(ErrorData(null, it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _findPassword.value = it
                // The result stays visible for 200 ms before being replaced by Loading, so a
                // collector that subscribes later does not handle the old result again. Because of
                // collectLatest, a new emission during this wait cancels the block. Only the last
                // emission then reaches the loading reset.
                delay(200L)
                _loading.value = false
                _findPassword.value = BaseResource.Loading()
            }
    }

    //change new password
    fun changePassword(
        email: String,
        newPassword: String,
        name: String,
        birth: String,
        phoneToken: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _newPassword.value = BaseResource.Loading()
        userUseCase.passwordReset(
            PasswordResetBody(
                email,
                newPassword,
                name,
                birth,
                phoneToken
            )
        )
            .catch {
                _newPassword.value =
                    BaseResource.Error(ErrorData(null, it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _newPassword.value = it
                delay(200L)
                _loading.value = false
                _newPassword.value = BaseResource.Loading()
            }
    }

    //휴대폰 번호 인증
    fun checkPhoneNum(phoneNum: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _checkPhoneNum.value = BaseResource.Loading()
        authenticationUseCase.checkPhoneNum(PhoneNumBody((phoneNum)))
            .catch {
                _checkPhoneNum.value =
                    BaseResource.Error(ErrorData(null, it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _checkPhoneNum.value = it
                delay(200L)
                _loading.value = false
                _checkPhoneNum.value = BaseResource.Loading()
            }
    }

    //인증번호 확인
    fun checkPhoneCode(phoneNum: String, secretNum: String) = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _checkPhoneCode.value = BaseResource.Loading()
        authenticationUseCase.checkPhoneCode(PhoneCodeBody(phoneNum, secretNum))
            .catch {
                _checkPhoneCode.value =
                    BaseResource.Error(ErrorData(null, it.toString()))
                _loading.value = false
            }
            .collectLatest {
                // Unlike the other actions, this one does not forward the emission itself. It
                // takes the emission's success field and wraps it in a new Success.
                _checkPhoneCode.value = BaseResource.Success(it.success)
                delay(200L)
                _loading.value = false
                _checkPhoneCode.value = BaseResource.Loading()
            }
    }
}
