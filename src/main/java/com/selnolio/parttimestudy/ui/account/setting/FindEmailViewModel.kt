/*
 * Holds the find-email request state as two StateFlows: the result and a busy flag. findEmail
 * posts the name and phone on the IO dispatcher and publishes each result. After 200 ms it clears
 * the flag and resets the result to Loading, so repeated lookups with the same outcome still emit
 * and a resumed collector sees no stale result.
 */
package com.selnolio.parttimestudy.ui.account.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.FindEmailBody
import com.valtavia.parttimestudy.data.UserInfo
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

/** Looks up the account's email by the member's name and phone number. */
@HiltViewModel
class FindEmailViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : ViewModel() {
    private val _findEmail = MutableStateFlow<BaseResource<UserInfo>>(BaseResource.Loading())
    val findEmail: StateFlow<BaseResource<UserInfo>> = _findEmail

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun findEmail(name: String, phone: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _findEmail.value = BaseResource.Loading()
        userUseCase.findEmail(FindEmailBody(name, phone))
            .catch { _findEmail.value = BaseResource.Error(ErrorData(message = it.toString())); _loading.value = false }
            .collectLatest {
                _findEmail.value = it
                // Without this pause the reset could overwrite the result before a slower
                // collector reads it.
                delay(200)
                _loading.value = false
                _findEmail.value = BaseResource.Loading()
            }
    }
}
