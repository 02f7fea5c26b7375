/*
 * Runs a keyword search through ChallengeUseCase on the IO dispatcher and exposes the result and a
 * busy flag as StateFlows. Each challengeSearch call starts its own coroutine. That coroutine
 * raises loading, copies every emission of the use-case flow into searchList, and lowers loading
 * once that flow ends.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Searches the challenges whose name holds a keyword. */
@HiltViewModel
class ChallengeSearchViewModel @Inject constructor(
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so a collector sees Loading until a search emits.
     */
    private val _searchList =
        MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val searchList: StateFlow<BaseResource<List<ChallengeTypeData>>> get() = _searchList

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    fun challengeSearch(keyword: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        challengeUseCase.challengeSearch(keyword)
            .catch { _searchList.value = BaseResource.Error(it) }
            .collectLatest { _searchList.value = it }
        _loading.value = false
    }
}
