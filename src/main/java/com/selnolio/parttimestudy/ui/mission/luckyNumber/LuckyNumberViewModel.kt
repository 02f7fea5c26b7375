/*
 * Loads a mission's details, a lucky-number history, a checked status and a lucky-number draw
 * through MissionUseCase, and publishes each one as a BaseResource state flow. Each loader
 * launches a coroutine on the IO dispatcher and first resets its resource to Loading. It then
 * copies each value the use-case flow emits into that resource, and an exception from the flow
 * becomes Error. All four loaders share one loading flag, setting it true when they start and
 * false when a result or failure arrives. refresh starts the detail and history loads, while the
 * checked-status and draw loaders run only when called directly.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.LuckyNumberData
import com.valtavia.parttimestudy.data.LuckyNumberHistoryData
import com.valtavia.parttimestudy.data.LuckyNumberIsCheckedData
import com.valtavia.parttimestudy.data.MissionDetailData
import com.valtavia.parttimestudy.usecase.MissionUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.BaseResource.Error
import com.valtavia.parttimestudy.util.studyCafe.BaseResource.Loading
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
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
class LuckyNumberViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val missionUseCase: MissionUseCase
): ViewModel(){

    /**
     * Each resource starts as Loading, so observers see Loading until the matching loader delivers
     * its first value.
     */
    private val _missionDetail = MutableStateFlow<BaseResource<MissionDetailData>> (Loading())
    val missionDetail=  _missionDetail

    private val _luckyNumberHistory = MutableStateFlow<BaseResource<List<LuckyNumberHistoryData>>> (Loading())
    val luckyNumberHistory=  _luckyNumberHistory

    private val _luckyNumberIsChecked= MutableStateFlow<BaseResource<LuckyNumberIsCheckedData>> (Loading())
    val luckyNumberIsChecked=  _luckyNumberIsChecked

    private val _luckyNumberGet= MutableStateFlow<BaseResource<LuckyNumberData>> (Loading())
    val luckyNumberGet=  _luckyNumberGet


    /**
     * All loaders share this flag, so whichever finishes first sets it false even while another
     * load started by the same refresh is still running.
     */
    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean> = _loading

    fun refresh(){
        // This value is read from saved state under the key "missionId", and when it is absent
        // only the history is loaded.
        val missionId = savedStateHandle.get<Int>("missionId")
        if (missionId != null) {
            missionDetail(missionId)
        }
        luckyNumberHistory()
    }

    /**
     * A second call launches another collector that writes the same resource, and the returned Job
     * lets a caller cancel it.
     */
    private fun missionDetail(missionId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _missionDetail.value = Loading()
        val getResult = missionUseCase.missionDetail(missionId)
        // catch handles only failures from the use-case flow, not from the collect block below; on
        // failure the resource becomes Error and _loading is set false.
        getResult.catch { e ->
            _missionDetail.value = Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest { result ->
            _missionDetail.value = result
            _loading.value = false
        }
    }

    private fun luckyNumberHistory(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _luckyNumberHistory.value = Loading()
        val getResult = missionUseCase.luckyNumberHistory()
        getResult.catch { e ->
            _luckyNumberHistory.value = Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest { result ->
            _luckyNumberHistory.value = result
            _loading.value = false
        }

    }

    fun luckyNumberIsChecked(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _luckyNumberIsChecked.value = Loading()
        val getResult = missionUseCase.luckyNumberIsChecked()
        getResult.catch { e ->
            _luckyNumberIsChecked.value = Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest { result ->
            _luckyNumberIsChecked.value = result
            _loading.value = false
        }
    }

    /**
     * Unlike the other loaders, this one treats its result as a one-shot event and puts the
     * resource back to Loading after the delay.
     */
    fun luckyNumberGet(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _luckyNumberGet.value = Loading()
        val getResult = missionUseCase.luckyNumberGet()
        getResult.catch { e ->
            _luckyNumberGet.value = Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest { result ->
            _luckyNumberGet.value = result
            // Keep the result visible briefly, then reset to Loading
            delay(400)
            // The loading flag stays true for the whole 400 ms, and is cleared only once the delay
            // ends.
            _loading.value = false
            _luckyNumberGet.value = Loading()
        }

    }

}
