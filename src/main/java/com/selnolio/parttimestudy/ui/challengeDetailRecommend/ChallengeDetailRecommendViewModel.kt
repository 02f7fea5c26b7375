/*
 * Holds the state of a challenge recommendation detail screen as StateFlows: user data, a
 * challenge type lookup result, the recommendation passed in, a recommended challenge list and a
 * loading flag. On creation it reads a RecommendTypeData saved under "recommendData" and publishes
 * it through recommendData. Calling challengeType(type) sets loading, collects the use case flow
 * on the IO dispatcher, and shows each result briefly before resetting to Loading.
 */
package com.selnolio.parttimestudy.ui.challengeDetailRecommend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.data.TypeData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.UserUseCase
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
class ChallengeDetailRecommendViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {
    var second = 0

    private val _userData = MutableStateFlow<BaseResource<UserInfoData>>(BaseResource.Loading())
    val userData = _userData

    private val _challengeType = MutableStateFlow<BaseResource<TypeData>>(BaseResource.Loading())
    val challengeType = _challengeType

    private val _recommendData = MutableStateFlow<RecommendTypeData?>(null)
    val recommendData: StateFlow<RecommendTypeData?> = _recommendData

    private val _recommendChallengeList = MutableStateFlow<List<ChallengeTypeData>>(arrayListOf())
    val recommendChallengeList: StateFlow<List<ChallengeTypeData>> = _recommendChallengeList

    val challengeList = mutableListOf<TypeData>()

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading


    /**
     * Loading starts true but is cleared here, so it turns true again only while challengeType
     * runs.
     */
    init {
        _loading.value = false
        // If nothing is stored under this key, recommendData stays null.
        savedStateHandle.get<RecommendTypeData>("recommendData")?.let {
            recommendData(it)
        }
    }


    fun challengeType(type: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeType.value = BaseResource.Loading()
        // A failing flow leaves Error in challengeType and clears loading.
        challengeUseCase.type(type).catch {
            _challengeType.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _challengeType.value = it
            // Each result stays in challengeType for 400 ms, then reverts to Loading; observers
            // must react within that window, e.g. Success then Loading again after the delay.
            delay(400)
            _loading.value = false
            _challengeType.value = BaseResource.Loading()
        }
    }


    private fun recommendData(data: RecommendTypeData): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _recommendData.value = data
        }
}
