/*
 * Backs a challenger rank detail screen: it reads userId, challengerId, nickname and type from the
 * SavedStateHandle when created, then loads the challenge detail and the signed-in user's
 * information. Each network action launches on Dispatchers.IO, sets its flow to Loading, and
 * collects a use-case flow into that flow, turning any thrown exception into Error. Every action
 * except the user information load also drives the shared loading flag. Follow, follow cancel and
 * cheer message results are shown for 200 ms and then reset to Loading, so the flows read as
 * Loading again until the next call.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MessageBody
import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.FollowUseCase
import com.valtavia.parttimestudy.usecase.NotificationUseCase
import com.valtavia.parttimestudy.usecase.RankUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects the four use cases, and the SavedStateHandle supplies the navigation arguments that
 * init reads.
 */
@HiltViewModel
class ChallengeRankDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val followUseCase: FollowUseCase,
    private val rankUseCase: RankUseCase,
    private val userUseCase: UserUseCase,
    private val notificationUseCase: NotificationUseCase,
) : ViewModel() {
    private val _userData: MutableStateFlow<BaseResource<UserInfoData>> =
        MutableStateFlow(BaseResource.Loading())
    val userData: MutableStateFlow<BaseResource<UserInfoData>>
        get() = _userData
    private val _challengeDetail: MutableStateFlow<BaseResource<ChallengerDetailData>> =
        MutableStateFlow(BaseResource.Loading())
    val challengeDetail: MutableStateFlow<BaseResource<ChallengerDetailData>>
        get() = _challengeDetail
    private val _followCheck: MutableStateFlow<BaseResource<FollowCheckData>> = MutableStateFlow(
        BaseResource.Loading()
    )
    val followCheck: MutableStateFlow<BaseResource<FollowCheckData>>
        get() = _followCheck
    private val _follow: MutableStateFlow<BaseResource<FollowData>> = MutableStateFlow(
        BaseResource.Loading()
    )
    val follow: MutableStateFlow<BaseResource<FollowData>>
        get() = _follow
    private val _followCancel: MutableStateFlow<BaseResource<FollowData>> = MutableStateFlow(
        BaseResource.Loading()
    )
    val followCancel: MutableStateFlow<BaseResource<FollowData>>
        get() = _followCancel

    private val _rankingList: MutableStateFlow<BaseResource<List<RankingData>>> = MutableStateFlow(
        BaseResource.Loading()
    )
    val rankingList: MutableStateFlow<BaseResource<List<RankingData>>>
        get() = _rankingList
    private val _rankingFollowList: MutableStateFlow<BaseResource<List<RankingData>>> = MutableStateFlow(BaseResource.Loading())
    val rankingFollowList: MutableStateFlow<BaseResource<List<RankingData>>>
        get() = _rankingFollowList

    private val _messageCheer: MutableStateFlow<BaseResource<String>> = MutableStateFlow(
        BaseResource.Loading()
    )
    val messageCheer: MutableStateFlow<BaseResource<String>>
        get() = _messageCheer

    private val _nickname = MutableStateFlow("")
    val nickname: StateFlow<String>
        get() = _nickname
    /**
     * Stays 0 when the challengerId argument is absent, and is then sent as "0" to the detail and
     * cheer calls.
     */
    private val _challengerId = MutableStateFlow(0)
    val challengerId: StateFlow<Int>
        get() = _challengerId
    private val _userId = MutableStateFlow(0)
    val userId: StateFlow<Int>
        get() = _userId
    private val _type = MutableStateFlow("")
    val type: StateFlow<String>
        get() = _type
    /**
     * Starts true, but init sets it false at once, and challengeDerailList sets it true again as
     * soon as its coroutine runs.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * The setters run before the two loads because challengeDerailList reads _userId and
     * _challengerId; a missing key leaves 0 or an empty string in place.
     */
    init {
        _loading.value = false
        savedStateHandle.get<Int>("userId")?.let { userId ->
            setUserId(userId)
        }
        savedStateHandle.get<Int>("challengerId")?.let { challengerId ->
            setChallengerId(challengerId)
        }
        savedStateHandle.get<String>("nickname")?.let { nickname ->
            setNickname(nickname)
        }
        savedStateHandle.get<String>("type")?.let { type ->
            setType(type)
        }
        challengeDerailList()
        userData()
    }

    private fun setType(type: String) {
        _type.value = type
    }

    private fun setChallengerId(id: Int) {
        _challengerId.value = id
    }

    private fun setUserId(userId: Int) {
        _userId.value = userId
    }

    private fun setNickname(nickname: String) {
        _nickname.value = nickname
    }

    /**
     * Both ids are passed as strings, e.g. userId 12 and challengerId 5 become "12" and "5". A
     * failure publishes Error() without ErrorData, unlike rankingList and userData.
     */
    private fun challengeDerailList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeDetail.value = BaseResource.Loading()
        followUseCase.followChallengeDetail(_userId.value.toString(), _challengerId.value.toString())
            .catch {
                _challengeDetail.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _challengeDetail.value = it
                _loading.value = false
            }
    }

    /**
     * Passes _userId as an Int, while the detail and cheer calls pass it as a string.
     */
    fun followCheck() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCheck.value = BaseResource.Loading()
        followUseCase.followCheck(_userId.value).catch {
            _followCheck.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _followCheck.value = it
            _loading.value = false
        }
    }

    /**
     * After a result it waits 200 ms, clears loading and resets _follow to Loading. Because
     * collection uses collectLatest, a new emission during the wait cancels it, and that earlier
     * reset never happens.
     */
    fun follow() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _follow.value = BaseResource.Loading()
        followUseCase.follow(_userId.value).catch {
            _follow.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _follow.value = it
            delay(200)
            _loading.value = false
            _follow.value = BaseResource.Loading()
        }
    }

    /**
     * Same pattern as follow, writing to _followCancel.
     */
    fun followCancel() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _followCancel.value = BaseResource.Loading()
        followUseCase.followCancel(_userId.value).catch {
            _followCancel.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _followCancel.value = it
            delay(200)
            _loading.value = false
            _followCancel.value = BaseResource.Loading()
        }
    }

    /**
     * Uses the id given by the caller rather than the stored ids. On failure the Error carries the
     * exception's toString text.
     */
    fun rankingList(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _rankingList.value = BaseResource.Loading()
        rankUseCase.list(id.toString()).catch { e ->
            _rankingList.value = BaseResource.Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest {
            _rankingList.value = it
            _loading.value = false
        }
    }

    /**
     * Leaves _loading alone, so the user information load never shows or hides the shared loading
     * state.
     */
    private fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _userData.value = BaseResource.Loading()
        userUseCase.information().catch { e ->
            _userData.value = BaseResource.Error(ErrorData(e.toString()))
        }.collectLatest { it ->
            _userData.value = it
            delay(200)
        }
    }

    fun messageCheer(message: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _messageCheer.value = BaseResource.Loading()
        // The challenger id is sent as the post id, and the stored user id is sent as the
        // recipient.
        val postId = _challengerId.value.toString()
        val userId = _userId.value.toString()
        notificationUseCase.messageCheer(postId, userId,
            MessageBody(message = message)
        ).catch {
            _messageCheer.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _messageCheer.value = it
            delay(200)
            _loading.value = false
            _messageCheer.value = BaseResource.Loading()
        }
    }

    /**
     * Mirrors rankingList but calls followList, publishing to a separate flow so both lists can be
     * held at once.
     */
    fun rankingFollowList(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _rankingFollowList.value = BaseResource.Loading()
        rankUseCase.followList(id.toString()).catch { e ->
            _rankingFollowList.value = BaseResource.Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest {
            _rankingFollowList.value = it
            _loading.value = false
        }
    }

    /**
     * Moves the first entry whose userId matches the stored _userId to the front and drops every
     * other entry with that id. For example, ids [3, 7, 9] with _userId 7 give [7, 3, 9], and [7,
     * 2, 7] gives [7, 2]. If no entry matches, the same list is returned unchanged.
     */
    fun moveUserToFirstPosition(list: List<RankingData>): List<RankingData> {
        val userToMove = list.firstOrNull { it.userId == _userId.value }
        userToMove?.let {
            val userList = list.filter { it.userId != _userId.value }
            return listOf(it) + userList
        }
        return list
    }

}
