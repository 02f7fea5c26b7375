/*
 * Loads one challenger's detail and exposes it as a state flow, along with a loading flag derived
 * from a counter. init reads "challengerId" from the saved state and, if one is present, collects
 * the use case's flow. Each emitted resource is pushed to challengerDetail, and any exception
 * becomes an Error resource.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChallengerDetailCircleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengerUseCase: ChallengerUseCase,
) : ViewModel() {

    var cameraChallengerId: Int = 0

    /**
     * Starts as Loading, so observers show a loading state before any request runs.
     */
    private val _challengerDetail: MutableStateFlow<BaseResource<ChallengerDetailData>> = MutableStateFlow(BaseResource.Loading())
    val challengerDetail = _challengerDetail

    /**
     * A counter keeps loading true while requests overlap: two starts and one completion leave 1.
     */
    private val _loadingCount = MutableStateFlow(0)

    val loading: Flow<Boolean> = _loadingCount
        .map { count -> count > 0 }

    internal fun increment() {
        _loadingCount.value++
    }

    internal fun decrement() {
        // Clamped at zero, so an extra decrement cannot push the count negative.
        _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0)
    }

    fun init() {
        // Each call launches a new request, since nothing tracks an earlier Job.
        if(savedStateHandle.get<Int>("challengerId") != null)
           challengerDetail(savedStateHandle.get<Int>("challengerId")!!)
    }

    private fun challengerDetail(challengerId: Int): Job = viewModelScope.launch {
        challengerUseCase.challengerDetail(challengerId.toString())
            .flowOn(Dispatchers.IO)
            .onStart {
                increment()
            }
            .onEach{
                _challengerDetail.emit(it)
            }
            .catch{
                // Sits after onEach, so failures thrown while emitting also become Error.
                _challengerDetail.emit(BaseResource.Error())
            }
            .onCompletion {
                // Runs on success, error or cancellation, so the counter always drops.
                decrement()
            }
            .collect()
    }

}
