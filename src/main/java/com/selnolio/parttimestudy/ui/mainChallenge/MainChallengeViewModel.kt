/*
 * Holds the state for the main challenge screen and fills it from the use cases with one coroutine
 * per data source. When the ViewModel is built, it starts one collection for each type in
 * ChallengeGroups.typeGroups and routes each emitted BaseResource into the StateFlow for that
 * type. refresh() starts five more collections: D-day, missions, recent challenges,
 * recommendations and product ranking. Every collection runs its upstream on Dispatchers.IO, adds
 * one to a shared counter when it starts and removes one when it ends, so `loading` is true while
 * any of them is active. Exceptions are caught and stored as BaseResource.Error in the same flow
 * that would have received the data.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.data.CommerceProductRanking
import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import com.valtavia.parttimestudy.usecase.MissionUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Built by Hilt with four use cases, and it starts loading challenge lists as soon as it is
 * constructed, before any collector subscribes.
 */
@HiltViewModel class MainChallengeViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    internal val challengeUseCase: ChallengeUseCase,
    private val missionUseCase: MissionUseCase,
    private val commerceUseCase: CommerceUseCase
): ViewModel() {
    /**
     * Every StateFlow below starts as Loading, so a screen that collects it sees a loading state
     * until the first emission or error replaces it.
     */
    internal val _recommendList =
        MutableStateFlow<BaseResource<List<RecommendTypeData>>>(BaseResource.Loading())
    /**
     * The getter returns the same MutableStateFlow instance as the backing field, so reads see
     * exactly what the loaders write.
     */
    val recommendList: MutableStateFlow<BaseResource<List<RecommendTypeData>>>
        get() = _recommendList
    internal val _recentChallenge =
        MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val recentChallenge: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _recentChallenge
    internal val _influencer =
        MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val influencer: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _influencer

    internal val _oneDayOneHour = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val oneDayOneHour: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _oneDayOneHour
    internal val _oneDayTwoHour = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val oneDayTwoHour: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _oneDayTwoHour
    internal val _morningAndNight = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val morningAndNight: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _morningAndNight
    internal val _wantDay = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val wantDay: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _wantDay
    internal val _weekend = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val weekend: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _weekend
    internal val _oneDayEnglishWord = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val oneDayEnglishWord: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _oneDayEnglishWord
    internal val _oneDayEnglishPhrase = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val oneDayEnglishPhrase: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _oneDayEnglishPhrase

    internal val _missionList = MutableStateFlow<BaseResource<List<MissionListData>>>(BaseResource.Loading())
    val missionList: MutableStateFlow<BaseResource<List<MissionListData>>>
        get() = _missionList

    internal val _threeDays = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val threeDays: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _threeDays
    internal val _sevenDays = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val sevenDays: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _sevenDays
    internal val _wakeup = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val wakeup: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _wakeup
    internal val _free = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val free: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _free
    internal val _studyCafe = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val studyCafe: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _studyCafe
    internal val _coming = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val coming: MutableStateFlow<BaseResource<List<ChallengeTypeData>>>
        get() = _coming

    internal val _getDDay = MutableStateFlow<BaseResource<MyDDayData>>(BaseResource.Loading())
    val getDDay: MutableStateFlow<BaseResource<MyDDayData>>
        get() = _getDDay

    /**
     * This uses default settings: no replay and no buffer. A ranking result emitted while no one
     * is collecting is therefore not kept for later subscribers, unlike the StateFlows above.
     */
    internal val _productRanking = MutableSharedFlow<BaseResource<List<CommerceProductRanking>>>()
    val productRanking: SharedFlow<BaseResource<List<CommerceProductRanking>>> = _productRanking.asSharedFlow()

    // loading process =========================================================
    internal val _loadingCount = MutableStateFlow(0)
    /**
     * Becomes true when any loader is running. For example, with two loaders active the count is 2
     * and this gives true; when both finish the count is 0 and it gives false.
     */
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    internal fun increment() {
        // This is called from onStart, which runs in the collector's context. flowOn does not
        // change that context, so every counter update happens on viewModelScope's dispatcher, not
        // on the IO pool.
        _loadingCount.value++
    }

    internal fun decrement() {
        // The count is clamped so a stray extra decrement cannot push it negative: at 0, 0 - 1 =
        // -1 is coerced back to 0, and loading stays false.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    // loading process =========================================================

    init {
        // Each type gets its own independent coroutine, so one slow or failing type does not block
        // or cancel the others.
        ChallengeGroups.typeGroups.forEach {
            challengeTypeList(it)
        }
    }

    /**
     * This reloads only the five non-type sources; the per-type lists load once, in init. Calling
     * it again while earlier loads are still running starts extra collections. Each one is counted
     * in the loading total, and the one that emits last sets the flow's value.
     */
    fun refresh(){
        getDDay()
        missionList()
        recentChallenge()
        recommendTypeList()
        commerceProductRanking()
    }

    /**
     * Returns the launched Job, which no caller keeps; the coroutine is cancelled together with
     * viewModelScope.
     */
    private fun challengeTypeList(
        type: ChallengeType
    ) = viewModelScope.launch {
        // flowOn(Dispatchers.IO) moves only the upstream use-case flow onto the IO pool. The
        // onEach, catch and onCompletion stages below still run on viewModelScope's dispatcher.
        challengeUseCase.challengeListByType(type)
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                // ONE_DAY is written to _influencer, not to a flow of its own name. A type that is
                // not listed here falls to else, and its emissions are dropped.
                when (type) {
                    ChallengeType.ONE_DAY_ONE_HOUR -> _oneDayOneHour.value = it
                    ChallengeType.ONE_DAY_TWO_HOUR -> _oneDayTwoHour.value = it
                    ChallengeType.MORNING_AND_NIGHT -> _morningAndNight.value = it
                    ChallengeType.WANT_DAY -> _wantDay.value = it
                    ChallengeType.WEEKEND -> _weekend.value = it
                    ChallengeType.ONE_DAY_ENGLISH_WORD -> _oneDayEnglishWord.value = it
                    ChallengeType.ONE_DAY_ENGLISH_PHRASE -> _oneDayEnglishPhrase.value = it
                    ChallengeType.THREE_DAYS -> _threeDays.value = it
                    ChallengeType.ONE_DAY -> _influencer.value = it
                    ChallengeType.SEVEN_DAYS -> _sevenDays.value = it
                    ChallengeType.WAKE_UP -> _wakeup.value = it
                    ChallengeType.FREE -> _free.value = it
                    ChallengeType.STUDY_CAFE -> _studyCafe.value = it
                    ChallengeType.COMING -> _coming.value = it
                    else -> Unit
                }
            }
            .catch {
                // catch sees exceptions from the use-case flow and from the onEach above it. It
                // writes the error into the same per-type flow, so that flow ends as Error instead
                // of staying at its last value.
                when (type) {
                    ChallengeType.ONE_DAY_ONE_HOUR -> _oneDayOneHour.value = BaseResource.Error(it)
                    ChallengeType.ONE_DAY_TWO_HOUR -> _oneDayTwoHour.value = BaseResource.Error(it)
                    ChallengeType.MORNING_AND_NIGHT -> _morningAndNight.value = BaseResource.Error(it)
                    ChallengeType.WANT_DAY -> _wantDay.value = BaseResource.Error(it)
                    ChallengeType.WEEKEND -> _weekend.value = BaseResource.Error(it)
                    ChallengeType.ONE_DAY_ENGLISH_WORD -> _oneDayEnglishWord.value = BaseResource.Error(it)
                    ChallengeType.ONE_DAY_ENGLISH_PHRASE -> _oneDayEnglishPhrase.value = BaseResource.Error(it)
                    ChallengeType.THREE_DAYS -> _threeDays.value = BaseResource.Error(it)
                    ChallengeType.ONE_DAY -> _influencer.value = BaseResource.Error(it)
                    ChallengeType.SEVEN_DAYS -> _sevenDays.value = BaseResource.Error(it)
                    ChallengeType.WAKE_UP -> _wakeup.value = BaseResource.Error(it)
                    ChallengeType.FREE -> _free.value = BaseResource.Error(it)
                    ChallengeType.STUDY_CAFE -> _studyCafe.value = BaseResource.Error(it)
                    ChallengeType.COMING -> _coming.value = BaseResource.Error(it)
                    else -> Unit
                }
            }
            .onCompletion {
                // This runs after normal completion, after an error has been caught, and when
                // viewModelScope is cancelled. Every increment from onStart is therefore matched
                // by one decrement.
                decrement()
            }
            .collect()
    }

    /**
     * Same pipeline as the per-type loader, but the result always goes to _recommendList.
     */
    private fun recommendTypeList() = viewModelScope.launch {
        challengeUseCase.recommend()
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                _recommendList.value = it
            }
            .catch {
                _recommendList.value = BaseResource.Error(it)
            }
            .onCompletion {
                decrement()
            }
            .collect()
    }

    /**
     * Loads the recent-challenge list into _recentChallenge, with errors stored there too.
     */
    private fun recentChallenge() = viewModelScope.launch {
        challengeUseCase.recentChallenge()
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                _recentChallenge.value = it
            }
            .catch {
                _recentChallenge.value = BaseResource.Error(it)
            }
            .onCompletion {
                decrement()
            }
            .collect()
    }

    /**
     * Loads the user's D-day data. A failure is stored as Error in _getDDay, so the screen can
     * tell a failed load from one still loading.
     */
    private fun getDDay() = viewModelScope.launch {
        userUseCase.myDDay()
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                _getDDay.value = it
            }
            .catch {
                _getDDay.value = BaseResource.Error(it)
            }
            .onCompletion {
                decrement()
            }
            .collect()
    }

    /**
     * Loads the mission list into _missionList. The loading count is updated the same way as in
     * the other loaders.
     */
    private fun missionList() = viewModelScope.launch {
        missionUseCase.missionList()
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                _missionList.value = it
            }
            .catch {
                _missionList.value = BaseResource.Error(it)
            }
            .onCompletion {
                decrement()
            }
            .collect()
    }

    /**
     * Unlike the other loaders, this one emits into the SharedFlow, so each result is delivered
     * once to the current subscribers and is not held as state.
     */
    private fun commerceProductRanking() = viewModelScope.launch {
        commerceUseCase.commerceProductRanking()
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach {
                // emit suspends until every current subscriber has received the value, which holds
                // back this collector's next upstream item. With no subscribers, it returns at
                // once and the value is lost.
                _productRanking.emit(it)
            }
            .catch {
                // The error goes out through the same SharedFlow, so subscribers see failures as
                // events in the same stream as the rankings.
                _productRanking.emit(BaseResource.Error(it))
            }
            .onCompletion {
                decrement()
            }
            .collect()

    }
}
