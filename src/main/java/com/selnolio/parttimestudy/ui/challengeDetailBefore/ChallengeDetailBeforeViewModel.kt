/*
 * Loads a challenge's detail, reviews, type list, participant count and ratios, top-three ranking,
 * user info and influencer code from use cases, and publishes each one as a BaseResource in its
 * own MutableStateFlow. Each loader launches a coroutine on Dispatchers.IO, publishes Loading,
 * then collects the use-case flow. It writes every emitted result into its flow, or an Error built
 * from a caught exception. All loaders share one loading flag, so that flag shows whichever load
 * wrote last. Only the detail load starts by itself, from the saved "idx" argument in init; the
 * screen must call the others.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeReviewData
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.data.ExamRatioData
import com.valtavia.parttimestudy.data.InfluencerCodeBody
import com.valtavia.parttimestudy.data.InfluencerCodeData
import com.valtavia.parttimestudy.data.InfluencerRatioData
import com.valtavia.parttimestudy.data.ParticipantCountData
import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.data.RatioData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.RankUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class ChallengeDetailBeforeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val rankUseCase: RankUseCase,
    internal val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    /**
     * Defaults to 0 and is written only by influencerCode, which stores the challenge id it was
     * called with; init does not set it.
     */
    var id: Int = 0

    internal val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    /**
     * No type is declared, so this is inferred as MutableStateFlow and is the same object as the
     * internal field; every public flow below follows this pattern except loading.
     */
    val userData = _userData

    internal val _challengeDetailInfo =
        MutableStateFlow<BaseResource<ChallengeDetailInfoData>>(BaseResource.Loading())
    val challengeDetailInfo = _challengeDetailInfo

    internal val _challengeReview =
        MutableStateFlow<BaseResource<List<ChallengeReviewData>>>(BaseResource.Loading())
    val challengeReview = _challengeReview

    internal val _challengeTypeList =
        MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val challengeTypeList = _challengeTypeList

    internal val _participantCount =
        MutableStateFlow<BaseResource<ParticipantCountData>>(BaseResource.Loading())
    val participantCount = _participantCount

    internal val _participantRatio =
        MutableStateFlow<BaseResource<RatioData>>(BaseResource.Loading())
    val participantRatio = _participantRatio

    internal val _examParticipantRatio =
        MutableStateFlow<BaseResource<ExamRatioData>>(BaseResource.Loading())
    val examParticipantRatio = _examParticipantRatio

    internal val _influencerParticipantRatio =
        MutableStateFlow<BaseResource<InfluencerRatioData>>(BaseResource.Loading())
    val influencerParticipantRatio = _influencerParticipantRatio

    internal val _influencerCode =
        MutableStateFlow<BaseResource<InfluencerCodeData>>(BaseResource.Loading())
    val influencerCode = _influencerCode

    internal val _rankingTop3 =
        MutableStateFlow<BaseResource<RankingTop3Data>>(BaseResource.Loading())
    val rankingTop3 = _rankingTop3

    var type : String = ""

    /**
     * Starts true, so the screen sees loading before any request ends. Each loader sets it false
     * on its first emission or error, so one finished load clears it even while another is still
     * running.
     */
    internal val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean>
        get() = _loading


    init {
        // If the "idx" argument is missing, no load starts and challengeDetailInfo stays Loading.
        savedStateHandle.get<Int>("idx")?.let { challengeDetailInfo(it) }

    }


    /**
     * Returns the launched Job; calling again starts another collection without cancelling the
     * earlier one, so both may write to _userData.
     */
    fun userData() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _userData.value = BaseResource.Loading()

        // catch only handles exceptions thrown upstream by the use-case flow; an exception inside
        // the collectLatest block is not turned into an Error.
        userUseCase.information().catch { exception ->
            _loading.value = false
            // message is nullable, so an exception without a message produces the text "null" in
            // the Error.
            _userData.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            // Each emitted resource replaces the previous one, so a flow that emits several values
            // leaves its last one published.
            _userData.value = result

        }
    }


    /**
     * Private because only init starts it, with the saved id; the Int is sent to the use case as a
     * string, so 42 becomes "42".
     */
    private fun challengeDetailInfo(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeDetailInfo.value = BaseResource.Loading()
        challengeUseCase.detail(idx = id.toString()).catch { exception ->
            _loading.value = false
            _challengeDetailInfo.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            _challengeDetailInfo.value = result

        }
    }

    fun challengeReview() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeReview.value = BaseResource.Loading()
        challengeUseCase.review().catch { exception ->
            _loading.value = false
            _challengeReview.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            _challengeReview.value = result

        }
    }

    fun challengeTypeList(challengeSearchType: String) = viewModelScope.launch(Dispatchers.IO) {
        // Unlike the other loads, this neither sets the flag to true nor resets the list to
        // Loading. A failure clears the flag and publishes an Error for the list.
        recreateRepeatedCall(5000.toLong()) {
            // The lambda builds the list request for challengeSearchType; recreateRepeatedCall
            // receives it along with 5000 as a Long, and catch and collectLatest operate on the
            // flow it returns.
            challengeUseCase.allChallengeList(
                challengeSearchType
            )
        }.catch { exception ->
            _loading.value = false
            _challengeTypeList.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            _challengeTypeList.value = result

        }
    }

    /**
     * challengeId is converted to a string for the use case; participantRatio and
     * examParticipantRatio below follow the same sequence, each with its own flow.
     */
    fun participantCount(challengeId: Int, challengeType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _participantCount.value = BaseResource.Loading()
            challengeUseCase.participantCount(
                challengeId = challengeId.toString(),
                challengeType = challengeType
            ).catch { exception ->
                _loading.value = false
                _participantCount.value = BaseResource.Error(exception.message.toString())
            }.collectLatest { result ->
                Log.d("SSA", "collectLatest: $result")
                _loading.value = false
                _participantCount.value = result

            }
        }

    fun participantRatio(challengeId: Int, challengeType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _participantRatio.value = BaseResource.Loading()
            challengeUseCase.participantRatio(
                challengeId = challengeId.toString(),
                challengeType = challengeType
            ).catch { exception ->
                _loading.value = false
                _participantRatio.value = BaseResource.Error(exception.message.toString())
            }.collectLatest { result ->
                Log.d("SSA", "collectLatest: ")
                _loading.value = false
                _participantRatio.value = result

            }
        }

    fun examParticipantRatio(challengeId: Int, challengeType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _examParticipantRatio.value = BaseResource.Loading()
            challengeUseCase.examParticipantRatio(
                challengeId = challengeId.toString(),
                challengeType = challengeType
            ).catch { exception ->
                _loading.value = false
                _examParticipantRatio.value = BaseResource.Error(exception.message.toString())
            }.collectLatest { result ->
                _loading.value = false
                Log.d("TEst4","$result")
                _examParticipantRatio.value = result

            }
        }

    /**
     * Unlike the other ratio loads, this takes no challengeType; only the id, as a string, is
     * sent.
     */
    fun influencerParticipantRatio(challengeId: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _influencerParticipantRatio.value = BaseResource.Loading()
            challengeUseCase.influencerRatio(
                challengeId = challengeId.toString()
            ).catch { exception ->
                _loading.value = false
                _influencerParticipantRatio.value = BaseResource.Error(exception.message.toString())
            }.collectLatest { result ->
                _loading.value = false
                _influencerParticipantRatio.value = result

            }
        }

    /**
     * Sends id as a string to top3Before; this is the only loader here that uses rankUseCase.
     */
    fun rankingTop3(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _rankingTop3.value = BaseResource.Loading()
        rankUseCase.top3Before(id.toString()).catch { exception ->
            _loading.value = false
            _rankingTop3.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            _rankingTop3.value = result

        }
    }

    fun influencerCode(challengeId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        // id is assigned when the coroutine runs on the IO dispatcher, before the request is sent,
        // so it records the requested challenge even if the request then fails.
        id = challengeId
        _influencerCode.value = BaseResource.Loading()
        // Unlike the other loaders, the id is wrapped in an InfluencerCodeBody as an Int rather
        // than passed as a string argument.
        challengeUseCase.influencerCode(InfluencerCodeBody(challengeId = challengeId)).catch { exception ->
            _loading.value = false
            _influencerCode.value = BaseResource.Error(exception.message.toString())
        }.collectLatest { result ->
            _loading.value = false
            _influencerCode.value = result

        }
    }


}
