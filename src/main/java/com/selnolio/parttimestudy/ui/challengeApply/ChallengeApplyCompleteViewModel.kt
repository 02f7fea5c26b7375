/*
 * Loads the placed order on creation and serves a list of challenge types to recommend, plus a
 * running set of picks. The order request runs from init on the IO dispatcher and writes applyInfo
 * and loading; challengeTypeToRecommend is called separately with the applied type and writes only
 * challengeTypeList. challengeList keeps its picks in memory for the lifetime of the view model.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.usecase.ApplyUseCase
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The placed order ("orderId") and the challenges recommended after it. */
@HiltViewModel
class ChallengeApplyCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applyUseCase: ApplyUseCase,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    /**
     * Both result flows start as Loading, so a collector sees Loading until the first answer.
     */
    private val _applyInfo = MutableStateFlow<BaseResource<ApplyChallengeInfoData>>(BaseResource.Loading())
    val applyInfo: StateFlow<BaseResource<ApplyChallengeInfoData>> = _applyInfo

    private val _challengeTypeList = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val challengeTypeList: StateFlow<BaseResource<List<ChallengeTypeData>>> = _challengeTypeList

    /**
     * Starts true and is cleared only by applyInfo, on both success and failure.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    /** The applied challenge's type, against which the recommendations are picked. */
    var chosimChallenge = ""

    private val recommended = arrayListOf<ChallengeTypeData>()

    init {
        // With no orderId in the saved state no request is made.
        savedStateHandle.get<Int>("orderId")?.let { applyInfo(it) }
    }

    private fun applyInfo(orderId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        applyUseCase.info(orderId.toString())
            .catch {
                // A thrown exception becomes an Error holding its toString(), and loading still
                // ends.
                _applyInfo.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _applyInfo.value = it
                _loading.value = false
            }
    }

    /** A study-cafe challenge recommends the other study-cafe challenges, any other the open ones. */
    fun challengeTypeToRecommend(challengeType: String) = viewModelScope.launch(Dispatchers.IO) {
        // The name is compared with each entry of ChallengeGroups.studyCafeChosimType; a match
        // filters by "STUDY_CAFE", otherwise null is passed.
        val searchType = if (ChallengeGroups.studyCafeChosimType.any { it.name == challengeType }) "STUDY_CAFE" else null
        challengeUseCase.list(searchType)
            .catch { _challengeTypeList.value = BaseResource.Error(ErrorData(it.toString())) }
            .collectLatest { _challengeTypeList.value = it }
    }

    /** Adds a recommended challenge and returns all picked so far. */
    fun challengeList(challenge: ChallengeTypeData): List<ChallengeTypeData> {
        // Picks A, B, A return [A], [A, B], [A, B]: equal items are added once, and each call
        // returns a copy.
        if (challenge !in recommended) recommended.add(challenge)
        return recommended.toList()
    }
}
