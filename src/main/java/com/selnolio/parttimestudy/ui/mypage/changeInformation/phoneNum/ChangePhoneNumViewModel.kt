/*
 * Drives a phone-number change screen: a number is sent for checking, a code is verified, and a
 * token is submitted to change the number. Each request launches a coroutine on the IO dispatcher
 * that collects a use-case flow into its own state flow and turns thrown exceptions into an Error
 * resource. One shared loading flag covers whichever request is running. The two check results are
 * published and then reset to Loading, so observers treat each outcome as a one-shot event.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.PhoneCodeBody
import com.valtavia.parttimestudy.data.PhoneNumBody
import com.valtavia.parttimestudy.data.PhoneNumChangeBody
import com.valtavia.parttimestudy.data.PhoneTokenData
import com.valtavia.parttimestudy.data.UserInfoData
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
class ChangePhoneNumViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {

    private val _changePhoneNum =
        MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val changePhoneNum= _changePhoneNum

    private val _checkPhoneNum =
        MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val checkPhoneNum= _checkPhoneNum

    private val _checkPhoneCode =
        MutableStateFlow<BaseResource<PhoneTokenData>>(BaseResource.Loading())
    val checkPhoneCode= _checkPhoneCode

    private val _phoneNum = MutableStateFlow("")
    val phoneNum: StateFlow<String> = _phoneNum

    private val _newPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword

    private val _newPasswordCheck = MutableStateFlow("")
    val newPasswordCheck: StateFlow<String> = _newPasswordCheck

    /**
     * Starts true, but init clears it at once, so observers see false until a request begins.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        _loading.value = false
        // Prefills the number from the "changeValue" saved-state key; if the key is absent,
        // phoneNum stays "".
        val changeValue = savedStateHandle.get<String>("changeValue")
        changeValue?.let { _phoneNum.value = it }
    }

    fun phoneNumSet(phoneNum: String) {
        // Must be set before the check, because checkPhoneNum reads phoneNum.value when the
        // request is built.
        _phoneNum.value=phoneNum
        checkPhoneNum()
    }

    private fun checkPhoneNum() =
        viewModelScope.launch(Dispatchers.IO){
            _loading.value=true
            _checkPhoneNum.value = BaseResource.Loading()
            authenticationUseCase.checkPhoneNum(PhoneNumBody(phoneNum.value))
                .catch {
                    // catch only sees upstream failures, and collectLatest then gets nothing, so
                    // loading must be cleared here as well.
                    _checkPhoneNum.value = BaseResource.Error(error = ErrorData(message = it.toString()))
                    _loading.value=false
                }
                .collectLatest {
                    // publish the result briefly, then reset the state
                    _checkPhoneNum.value= it
                    // collectLatest cancels this block if a newer value arrives during the 200 ms
                    // wait, so only the newest result reaches the reset.
                    delay(200)
                    _loading.value=false
                    _checkPhoneNum.value = BaseResource.Loading()
                }
        }

    /**
     * Uses the phone number passed in, not phoneNum, so the caller chooses which number the code
     * is checked against.
     */
    fun checkPhoneCode(phoneNum:String, secretNum: String) =
        viewModelScope.launch(Dispatchers.IO){
            _loading.value=true
            _checkPhoneCode.value= BaseResource.Loading()
            authenticationUseCase.checkPhoneCode(PhoneCodeBody(phoneNum,secretNum))
                .catch {
                    _checkPhoneCode.value = BaseResource.Error(error = ErrorData(message = it.toString()))
                    _loading.value=false
                }
                .collectLatest {
                    _checkPhoneCode.value= it
                    delay(200)
                    _loading.value=false
                    _checkPhoneCode.value= BaseResource.Loading()
                }
        }

    /**
     * The token is wrapped as-is in PhoneNumChangeBody.
     */
    fun changePhoneNum(token: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value=true
            _changePhoneNum.value=BaseResource.Loading()
            userUseCase.phoneNumChange(PhoneNumChangeBody(token))
                .catch {
                    _changePhoneNum.value=BaseResource.Error(error = ErrorData(message = it.toString()))
                    _loading.value=false
                }
                .collectLatest {
                    // Unlike the checks, this result is not reset to Loading, so the last success
                    // or error stays visible.
                    _changePhoneNum.value=it
                    _loading.value=false
                }
        }

}
