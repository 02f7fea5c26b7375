/*
 * Keeps the sign-up form's values (name, birth, phone number, gender, code and phone token) in
 * state flows that the screen fills through the setter methods. It also runs three server checks
 * through the authentication use case. Each check reads the stored field values, sets loading and
 * its own result flow to Loading, then publishes whatever the use case emits, or an Error if the
 * flow fails. After a result it waits 200 ms, clears loading and puts the result flow back to
 * Loading, so observers see each outcome only briefly.
 */
package com.selnolio.parttimestudy.ui.account.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.PhoneCodeBody
import com.valtavia.parttimestudy.data.PhoneNumBody
import com.valtavia.parttimestudy.data.PhoneTokenData
import com.valtavia.parttimestudy.data.RegisterUserCheckBody
import com.valtavia.parttimestudy.usecase.AuthenticationUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpInformationViewModel @Inject constructor (
    private val authenticationUseCase: AuthenticationUseCase
): ViewModel() {
    /**
     * Starts true, but init clears it at once. All three checks share this flag, so when checks
     * overlap, one can clear it while another is still running.
     */
    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean>
        get() = _loading

    private val _name = MutableStateFlow<String>("")
    val name : StateFlow<String>
        get() = _name

    private val _birth = MutableStateFlow<String>("")
    val birth : StateFlow<String>
        get() = _birth

    private val _phoneNum = MutableStateFlow<String>("")
    val phoneNum : StateFlow<String>
        get() = _phoneNum

    /**
     * Stays "ETC" until genderSet is called, and checkUser sends whatever value is held here
     * unchanged.
     */
    private val _gender = MutableStateFlow<String>("ETC")
    val gender : StateFlow<String>
        get() = _gender

    private val _phoneCode = MutableStateFlow<String>("")
    val phoneCode : StateFlow<String>
        get() = _phoneCode

    private val _phoneToken = MutableStateFlow<String>("")
    val phoneToken : StateFlow<String>
        get() = _phoneToken

    /**
     * Loading is both the in-progress state and the resting state, because each check resets to it
     * after showing a result.
     */
    private val _checkPhoneNum = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val checkPhoneNum : MutableStateFlow<BaseResource<String>> = _checkPhoneNum

    private val _checkPhoneCode = MutableStateFlow<BaseResource<PhoneTokenData>>(BaseResource.Loading())
    val checkPhoneCode : MutableStateFlow<BaseResource<PhoneTokenData>> = _checkPhoneCode

    private val _checkUser = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val checkUser : MutableStateFlow<BaseResource<MessageData>> = _checkUser

    init {
        _loading.value = false
    }

    fun nameSet(name: String)
    {
        _name.value = name
    }

    fun birthSet(birth: String)
    {
        _birth.value = birth
    }

    fun phoneNumSet(phoneNum: String)
    {
        _phoneNum.value = phoneNum
    }

    fun genderSet(gender: String)
    {
        _gender.value = gender
    }

    fun phoneCodeSet(code: String)
    {
        _phoneCode.value = code
    }

    fun phoneTokenSet(token: String)
    {
        _phoneToken.value = token
    }

    /**
     * Puts the token back to the value it starts with, so a later checkUser will not send an
     * earlier token.
     */
    fun phoneTokenRemove()
    {
        _phoneToken.value = ""
    }

    /**
     * Sends the number held in phoneNum when the coroutine runs, not a parameter. It returns the
     * Job so the caller can cancel or join it.
     */
    fun checkPhoneNum() : Job = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _checkPhoneNum.value = BaseResource.Loading()

        authenticationUseCase.checkPhoneNum(PhoneNumBody(_phoneNum.value))
            .catch { e ->
                _checkPhoneNum.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value = false
            }
            .collectLatest {
                // collectLatest cancels this block, delay included, if the flow emits again within
                // 200 ms. In that case only the newest emission reaches the reset below.
                _checkPhoneNum.value = it

                // Keep the result visible briefly before resetting to Loading
                delay(200L)

                _loading.value = false
                _checkPhoneNum.value = BaseResource.Loading()
            }
    }

    /**
     * Pairs the stored phone number with the code passed in. The phoneCode flow is not read here.
     */
    fun checkPhoneCode(secretNum: String) : Job = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _checkPhoneCode.value = BaseResource.Loading()

        authenticationUseCase.checkPhoneCode(PhoneCodeBody(_phoneNum.value, secretNum))
            .catch {
                // On failure this error carries no message, unlike the other two checks.
                _checkPhoneCode.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _checkPhoneCode.value = it

                delay(200L)

                _loading.value = false
                _checkPhoneCode.value = BaseResource.Loading()
            }
    }

    fun checkUser() : Job = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _checkUser.value = BaseResource.Loading()

        // Reads all four fields once, when the request is built. Setter calls made after this
        // point do not affect the request.
        authenticationUseCase.registerUserCheck(RegisterUserCheckBody(_name.value, _birth.value, _gender.value, _phoneToken.value))
            .catch { e ->
                _checkUser.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value = false
            }
            .collectLatest {
                _checkUser.value = it

                delay(200L)

                _loading.value = false
                _checkUser.value = BaseResource.Loading()
            }
    }
}
