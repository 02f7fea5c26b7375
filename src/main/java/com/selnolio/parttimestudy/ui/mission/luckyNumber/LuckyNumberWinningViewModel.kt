/*
 * Fetches the lucky-number winning check once, from init, and exposes it together with a loading
 * flag. The use-case flow runs on the IO dispatcher. Each emission replaces
 * luckyNumberCheckWinning, and each emission or an exception clears loading.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.LuckyNumberCheckWinningData
import com.valtavia.parttimestudy.usecase.MissionUseCase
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

@HiltViewModel
class LuckyNumberWinningViewModel @Inject constructor(
    private val missionUseCase: MissionUseCase
) : ViewModel() {

    /**
     * Starts as Loading, which the fragment ignores until a Success or Error arrives.
     */
    private val _luckyNumberCheckWinning =
        MutableStateFlow<BaseResource<LuckyNumberCheckWinningData>>(BaseResource.Loading())
    val luckyNumberCheckWinning: StateFlow<BaseResource<LuckyNumberCheckWinningData>> = _luckyNumberCheckWinning

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    init {
        luckyNumberCheckWinning()
    }

    private fun luckyNumberCheckWinning() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        missionUseCase.luckyNumberCheckWinning().catch {
            // The exception is wrapped as ErrorData built from its toString. Loading is cleared on
            // both paths, so neither an error nor a result leaves the dialog up.
            _luckyNumberCheckWinning.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            _luckyNumberCheckWinning.value = it
            _loading.value = false
        }
    }
}
