/*
 * Holds the user-information screen state: init starts a background load whose Flow from
 * UserUseCase.information() fills userData, while loading is raised at the start and cleared after
 * a result or failure arrives. Both resource flows start as BaseResource.Loading, so observers see
 * a loading state before any data arrives.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengerListData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ChangeInfoViewModel@Inject constructor(
    private val userUseCase : UserUseCase,
    private val challengeUseCase: ChallengeUseCase
): ViewModel() {

    private val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData = _userData

    private val _challengeInProgressList = MutableStateFlow<BaseResource<ChallengerListData>>(BaseResource.Loading())
    val  challengeInProgressList = _challengeInProgressList
    var totalCount = 0
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    fun init(){
        challengeInProgressList()
        userData()
    }

    /**
     * Each call launches a new coroutine on the IO dispatcher and resets both flows before
     * collecting, so a refresh shows Loading again.
     */
    fun userData() = viewModelScope.launch(Dispatchers.IO){
        _loading.value = true
        _userData.value = BaseResource.Loading()
        // catch only handles exceptions thrown upstream of it, turning them into an Error resource
        // carrying the exception's toString() and clearing loading.
        userUseCase
            .information()
            .catch { e ->
                _userData.value = BaseResource.Error(ErrorData(message = e.toString()))
                _loading.value = false
            }.collectLatest {
                // Every emitted resource, including any Loading or Error the use case itself
                // emits, replaces the state and clears loading.
                _userData.value = it
                _loading.value = false
            }
    }

    // Currently does nothing; the in-progress list is not loaded.
    private fun challengeInProgressList() = viewModelScope.launch(Dispatchers.IO){
    }

}
