/*
 * Loads a challenge's detail, reviews, participant count, top-three ranking and study-cafe spots
 * through the injected use cases, and keeps each latest result in a flow that starts as
 * BaseResource.Loading. Every request follows one pipeline: the use-case flow runs on
 * Dispatchers.IO, onStart raises a shared loading counter, each emission is stored and lowers the
 * counter, and catch and onCompletion pass the cause and the counter to onError. The loading flow
 * stays true while the counter is above zero, so overlapping requests keep it true until their
 * emissions bring it down. Detail, ranking and reviews start from init, and the rest wait for
 * calls from the UI.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.RankUseCase
import com.valtavia.parttimestudy.usecase.StudyCafeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class StudyCafeDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase,
    private val studyCafeUseCase: StudyCafeUseCase,
    private val rankUseCase: RankUseCase,
) :
    ViewModel() {


    /**
     * Each public value below is the same object as its underscored field, so collectors see every
     * assignment made by the fetch functions.
     */
    internal val _studyCafeChallengeDetail =
        MutableStateFlow<BaseResource<ChallengeDetailInfoData?>>(BaseResource.Loading())
    val studyCafeChallengeDetail = _studyCafeChallengeDetail

    internal val _review =
        MutableStateFlow<BaseResource<List<ChallengeReviewData?>?>>(BaseResource.Loading())
    val review = _review

    internal val _participantCount =
        MutableStateFlow<BaseResource<ParticipantCountData?>>(BaseResource.Loading())
    val participantCount = _participantCount

    internal val _rankingTop3 =
        MutableStateFlow<BaseResource<RankingTop3Data?>>(BaseResource.Loading())
    val rankingTop3 = _rankingTop3

    internal val _studyCafeSpot =
        MutableStateFlow<BaseResource<List<StudyCafeSpotData>>>(BaseResource.Loading())
    val studyCafeSpot = _studyCafeSpot

    /**
     * With replay 0 and no extra buffer, a spot-check result reaches only collectors active when
     * it is emitted, so a result sent before the screen starts collecting is not seen later.
     */
    internal val _studyCafeSpotCheck =
        MutableSharedFlow<BaseResource<StudyCafeSpotCheckData?>>(replay = 0)
    val studyCafeSpotCheck = _studyCafeSpotCheck.asSharedFlow()


    /**
     * 진행 중인 로딩 개수
     */
    private val _loadingCount = MutableStateFlow(0)

    /**
     * 로딩 상태를 나타내는 Flow (진행 중인 로딩이 있으면 true)
     */
    val loading = _loadingCount.map { count -> count > 0 }

    init {
        // The id is read from the saved arguments under the key challengeId; when it is missing,
        // detail and ranking stay at Loading and only reviews are fetched.
        val challengeId = savedStateHandle.get<Int>("challengeId")
        if (challengeId != null) {
            studyCafeChallengeDetail(challengeId)
            rankingTop3(challengeId)
        }
        review()
    }

    /**
     * 로딩 시작
     */
    fun increment() {
        // Each request adds one here from onStart, so detail and ranking starting together move
        // the count from 0 to 2 and loading to true.
        _loadingCount.value = _loadingCount.value + 1
    }

    /**
     * 로딩 완료
     */
    fun decrement() {
        // This runs once per emission, and the floor keeps the count from going negative: 0
        // becomes -1 and is clamped back to 0.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    /**
     * studyCafeChallenge 상세 내역을 내려주는 함수.
     */
    private fun studyCafeChallengeDetail(challengeId : Int) = viewModelScope.launch {
        // flowOn moves only the use-case flow onto IO, so the operators after it run in
        // viewModelScope's context. catch comes before onCompletion, so an upstream error reaches
        // onError through catch, and onCompletion then sees a null cause. A cancellation is not
        // caught and reaches onCompletion.
        challengeUseCase.detail(challengeId.toString())
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _studyCafeChallengeDetail.value = it
                decrement()
            }
            .catch { cause -> cause.onError<ChallengeDetailInfoData?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<ChallengeDetailInfoData?>(_loadingCount) }
            .collect()
    }

    /**
     * 후기를 내려주는 함수
     */
    private fun review() = viewModelScope.launch {
        // Reviews take no challenge id, so they load even when challengeId is absent.
        challengeUseCase.review()
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _review.value = it
                decrement()
            }
            .catch { cause -> cause.onError<List<ChallengeReviewData?>?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<List<ChallengeReviewData?>?>(_loadingCount) }
            .collect()
    }

    /**
     * 참여비율을표시해주는 함수
     */
    fun participantRatio(challengeId: Int, challengeType: String) = viewModelScope.launch {
        // This is public and returns the launched Job. Each call starts another collection, and
        // the latest emission from any of them overwrites participantCount.
        challengeUseCase.participantCount(challengeId.toString(), challengeType)
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _participantCount.value = it
                decrement()
            }
            .catch { cause -> cause.onError<ParticipantCountData?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<ParticipantCountData?>(_loadingCount) }
            .collect()
    }


    /**
     * 순위표시해주는 함수(상위 3위)
     */
    private fun rankingTop3(challengeId: Int) = viewModelScope.launch {
        // Like the detail request, the challenge id is passed to top3Before as a string.
        rankUseCase.top3Before(challengeId.toString())
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _rankingTop3.value = it
                decrement()
            }
            .catch { cause -> cause.onError<RankingTop3Data?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<RankingTop3Data?>(_loadingCount) }
            .collect()
    }

    /**
     * 해당 카페에 등록된 spot들을 내려주는 함수
     */
    fun studyCafeSpot(
        cafeId: Int,
        latitude: Double,
        longitude: Double,
        key: String? = null
    ) = viewModelScope.launch {
        // key is forwarded as spotName, null by default. Each emission replaces studyCafeSpot, so
        // when calls overlap the last emission wins.
        studyCafeUseCase.studyCafeSpot(
            studyCafeId = cafeId,
            latitude = latitude,
            longitude = longitude,
            spotName = key
        )
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                _studyCafeSpot.value = it
                decrement()
            }
            .catch { cause -> cause.onError<List<StudyCafeSpotData?>?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<List<StudyCafeSpotData?>?>(_loadingCount) }
            .collect()

    }

    /**
     * 수령된 Spot에 대해 위치를 기반으로 유효성을 판단하는 함수
     */
    fun studyCafeSpotCheck(
        cafeId: Int,
        spotId: Int,
        latitude: Double,
        longitude: Double
    ) = viewModelScope.launch {
        studyCafeUseCase.studyCafeSpotCheck(
            studyCafeId = cafeId,
            spotId = spotId,
            latitude = latitude,
            longitude = longitude
        )
            .flowOn(Dispatchers.IO)
            .onStart { increment() }
            .onEach {
                // emit suspends until current subscribers have taken the value, so decrement runs
                // only after that hand-off.
                _studyCafeSpotCheck.emit(it)
                decrement()
            }
            .catch { cause -> cause.onError<StudyCafeSpotCheckData?>(_loadingCount) }
            .onCompletion { cause -> cause.onError<StudyCafeSpotCheckData?>(_loadingCount) }
            .collect()
    }


}
