/*
 * Holds the state of a nickname-change screen: the nickname being edited, a loading flag, and the
 * latest result of submitting the nickname. The edited nickname starts from the "changeValue"
 * saved-state entry and changes through changeValue. changeNickname sends the current value
 * through UserUseCase and mirrors each emitted result, or any error, into changeNickname.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.NicknameChangeBody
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
class ChangeNicknameViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase
) : ViewModel() {

    private val _changeNickname = MutableStateFlow<BaseResource<MessageData>>(BaseResource.Loading())
    val changeNickname = _changeNickname

    private val _nickname = MutableStateFlow("")
    val nickname: StateFlow<String>
        get() = _nickname

    /**
     * Starts true, but init sets it to false at once, so it reads true only while a request from
     * changeNickname is waiting for a response or an error.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    init {
        _loading.value = false
        // A missing "changeValue" entry, or one that is null, leaves the nickname as the empty
        // string.
        savedStateHandle.get<String?>("changeValue")?.let { changeValue ->
            changeValue(changeValue)
        }
    }

    fun changeValue(
        nickname: String
    ) {
        _nickname.value = nickname
    }

    /**
     * The returned Job lets a caller cancel or join the request. The nickname sent is whatever
     * nickname.value holds when the coroutine runs.
     */
    fun changeNickname(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _changeNickname.value = BaseResource.Loading()
        // catch handles only exceptions thrown upstream in the use-case flow and turns them into
        // an Error whose message is e.toString(). collectLatest replaces the state with each
        // emission, and a newer emission cancels handling of the previous one.
        userUseCase.nicknameChange(NicknameChangeBody(nickname.value)).catch { e ->
            _changeNickname.value = BaseResource.Error(ErrorData(null, e.toString()))
            _loading.value = false
        }.collectLatest { response ->
            _changeNickname.value = response
            _loading.value = false
        }
    }

}
