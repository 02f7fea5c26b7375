/*
 * Backs a friend's profile screen. It reads a UserSummariesData from saved state under "userData"
 * and, on creation, starts three loads keyed by that user's index: the challenge list, the follow
 * check and the total count. Each operation launches a coroutine on Dispatchers.IO, sets the
 * shared loading flag, resets its own StateFlow to Loading, and collects the use case flow. Each
 * emitted BaseResource is published, and a thrown exception becomes Error. Every operation writes
 * to the one loading flag, so whichever finishes last decides its final value.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengerListData
import com.valtavia.parttimestudy.data.FollowChallengeTotalCountData
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MessageBody
import com.valtavia.parttimestudy.data.UserSummariesData
import com.valtavia.parttimestudy.usecase.FollowUseCase
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class FriendProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val followUseCase: FollowUseCase,
    private val notificationUseCase: NotificationUseCase,
): ViewModel() {
    //1. 팔로우 리스트
    private val _followChallenge = MutableStateFlow<BaseResource<ChallengerListData>>(BaseResource.Loading())
    val followChallenge = _followChallenge

    //2. 팔로우 체크
    private val _followCheck = MutableStateFlow<BaseResource<FollowCheckData>>(BaseResource.Loading())
    val followCheck = _followCheck

    //3. 팔로우
    private val _follow = MutableStateFlow<BaseResource<FollowData>>(BaseResource.Loading())
    val follow = _follow

    //4. 팔로우 취소
    private val _followCancel = MutableStateFlow<BaseResource<FollowData>>(BaseResource.Loading())
    val followCancel = _followCancel

    //5. 메시지 보내기
    private val _messageChallenge = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val messageChallenge = _messageChallenge

    //6. 카운트
    private val _totalCount = MutableStateFlow<BaseResource<FollowChallengeTotalCountData>>(BaseResource.Loading())
    val totalCount = _totalCount

    //유저 데이터
    private val _userData = MutableStateFlow<UserSummariesData?>(null)
    val userData: StateFlow<UserSummariesData?>
        get() = _userData

    //화면 로딩
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    //타입
    var type = ""

    /**
     * The user data must be stored before the three launches, because each one reads
     * userData.value when it builds its request. If the key is missing, userData stays null and
     * the index falls back to 0, or "0" where a string is needed.
     */
    init {
        // This is overwritten almost at once, since each launched load sets loading back to true.
        _loading.value = false
        val data = savedStateHandle.get<UserSummariesData>("userData")
        data?.let {
            _userData.value = data
        }
        followList()
        followCheck()
        totalCount()
    }
    /**
     * Asks for page "0" with row "100" and no order.
     */
    private fun followList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followChallenge.value = BaseResource.Loading()
        followUseCase.followChallenge(
            challengerIdx = userData.value?.userIdx?.toString() ?: "0",
            page = "0",
            row = "100",
            order = null
        ).catch {
            // catch only sees exceptions thrown upstream of it, so a failure in the use case flow
            // ends here with an argument-free Error and clears loading.
            _followChallenge.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            // collectLatest cancels this block if a newer value arrives. Each emission, including
            // an initial Loading, replaces the previous one.
            _followChallenge.value = it
            _loading.value = false
        }
    }
    fun followCheck() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCheck.value = BaseResource.Loading()
        // The follow check, follow and follow cancel calls pass the index as a number, while the
        // list, message and count calls pass it as a string.
        followUseCase.followCheck(
            challengerIdx = userData.value?.userIdx ?: 0
        ).catch {
            _followCheck.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _followCheck.value = it
            _loading.value = false
        }
    }
    fun follow() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _follow.value = BaseResource.Loading()
        followUseCase.follow(
            challengerIdx = userData.value?.userIdx ?: 0
        ).catch {
            _follow.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            // The result stays visible for 200 ms and is then reset to Loading. An observer
            // therefore sees Success or Error only briefly, and a repeated follow() publishes a
            // fresh result. If another emission arrives within the 200 ms, collectLatest cancels
            // this block, so loading is not cleared here and the reset is skipped for that earlier
            // value.
            _follow.value = it
            delay(200L)
            _loading.value = false
            _follow.value = BaseResource.Loading()
        }
    }
    /**
     * Uses the same publish, wait 200 ms and reset-to-Loading sequence as follow(), applied to
     * _followCancel.
     */
    fun followCancel() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCancel.value = BaseResource.Loading()
        followUseCase.followCancel(
            challengerIdx = userData.value?.userIdx ?: 0
        ).catch {
            _followCancel.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _followCancel.value = it
            delay(200L)
            _loading.value = false
            _followCancel.value = BaseResource.Loading()
        }
    }

    fun messageChallenge(message: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _messageChallenge.value = BaseResource.Loading()
        // The message text is wrapped in a MessageBody. The result also resets to Loading after
        // 200 ms, so sending the same text twice is reported twice.
        notificationUseCase.messageChallenge(
            challengerIdx = userData.value?.userIdx?.toString() ?: "0",
            messageBody = MessageBody(
                message = message
            )
        ).catch {
            _messageChallenge.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _messageChallenge.value = it
            delay(200L)
            _loading.value = false
            _messageChallenge.value = BaseResource.Loading()
        }
    }
    private fun totalCount() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _totalCount.value = BaseResource.Loading()
        followUseCase.followChallengeTotalCount(
            challengerIdx = userData.value?.userIdx?.toString() ?: "0",
        ).catch {
            _totalCount.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            // Unlike follow and message, the count is not reset after the delay, so the last
            // loaded total stays in totalCount.
            _totalCount.value = it
            delay(200L)
            _loading.value = false
        }
    }
}
