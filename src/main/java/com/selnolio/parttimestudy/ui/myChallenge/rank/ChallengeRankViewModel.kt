/*
 * Loads the ranking screen's data for one challenge and exposes it as state flows: the overall
 * ranking, the follow ranking and the current user's info. Each flow starts in Loading, takes each
 * result the use case emits, and switches to Error if that flow throws. Both tab methods read the
 * challenge id from saved state and start all three loads. A shared counter tracks how many loads
 * are running and drives the loading flow. The selected tab is held as a string that starts at
 * "LEFT".
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.RankUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ChallengeRankViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val rankUseCase: RankUseCase,
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Stays Loading until the first emission and is overwritten by every later one.
     */
    private val _rankingList = MutableStateFlow<BaseResource<List<RankingData>>>(BaseResource.Loading())
    val rankingList: MutableStateFlow<BaseResource<List<RankingData>>> = _rankingList

    private val _rankingFollowList =
        MutableStateFlow<BaseResource<List<RankingData>>>(BaseResource.Loading())
    val rankingFollowList: MutableStateFlow<BaseResource<List<RankingData>>> = _rankingFollowList

    private val _userData =
        MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData: MutableStateFlow<BaseResource<UserInfoData>> = _userData

    private val _tabView = MutableStateFlow("LEFT")
    val tabView: StateFlow<String>
        get() = _tabView

    fun leftTab() {
        // With no challengeId in saved state, both ranking loads are skipped but user data still
        // loads.
        savedStateHandle.get<Int>("challengeId")?.let {
            // 순위 팔로우리스트
            rankingFollowList(it)
            // 전체 순위 리스트
            rankingList(it)
        }
        userData()
    }

    fun rightTab() {
        savedStateHandle.get<Int>("challengeId")?.let {
            // 순위 팔로우리스트
            rankingFollowList(it)
            // 전체 순위 리스트
            rankingList(it)
        }
        userData()
    }

    /**
     * Called with no argument, it writes the current value back, so the tab stays the same.
     */
    fun tabView(view: String = tabView.value){
        _tabView.value = view
    }

    /**
     * The first entry with this userId is copied with nickname "나" and placed first, and every
     * entry with that id is removed from the rest. For example, [A(1), B(2), C(3)] with userId 2
     * becomes [B as "나", A, C]. If no entry matches, the list comes back unchanged.
     */
    fun moveUserToFirstPosition(list: List<RankingData>, userId: Int): List<RankingData> {
        val userRanking = list.find { it.userId == userId } ?: return list
        val userRankingCopy = userRanking.copy(nickname = "나")
        val filteredList = list.filter { it.userId != userId }
        return listOf(userRankingCopy) + filteredList
    }

    /**
     * Counts loads in flight: each load adds one when it starts and takes one away when it
     * completes, fails or is cancelled, so loading stays true while any load is unfinished.
     */
    private val _loadingCount = MutableStateFlow(0)
    private fun increment() {
        _loadingCount.value++
    }

    private fun decrement() {
        // Clamped at zero, so an extra decrement leaves the count at 0 instead of going negative.
        _loadingCount.value = _loadingCount.value.minus(1).coerceAtLeast(0)
    }

    // Boolean 형태로 로딩 중인지 아닌지를 반환하는 Flow
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    /**
     * catch comes before onCompletion, so a failure first sets Error and the counter is still
     * decremented afterward.
     */
    private fun rankingList(challengeId: Int) = viewModelScope.launch {
        rankUseCase.list(strChallengeId = "$challengeId")
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { result ->
                _rankingList.emit(result)
            }
            .catch { _rankingList.emit(BaseResource.Error()) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * Same pipeline as rankingList, but it fills the follow-ranking state.
     */
    private fun rankingFollowList(challengeId: Int) = viewModelScope.launch {
        rankUseCase.followList(strChallengeId = "$challengeId")
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { result ->
                _rankingFollowList.emit(result)
            }
            .catch { _rankingFollowList.emit(BaseResource.Error()) }
            .onCompletion { decrement() }
            .collect()
    }

    /**
     * It takes no challenge id, so it runs even when saved state has none.
     */
    private fun userData() = viewModelScope.launch {
        userUseCase.information()
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach { result ->
                _userData.emit(result)
            }
            .catch { _userData.emit(BaseResource.Error()) }
            .onCompletion { decrement() }
            .collect()
    }

}
