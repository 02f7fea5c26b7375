/*
 * Holds the state for choosing challenge application dates, filled from the saved-state entries
 * "unit", "id" and "cafeData" when the view model is created. A present id starts the challenge
 * detail request, and every schedule change republishes the list and starts a new
 * additional-return request that cancels the one before it. Both requests share one loading flag,
 * so whichever finishes last clears it. applyDataSet then builds the order body from the cafe data
 * and the distinct schedules, while callAsset loads asset data on its own.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selnolio.parttimestudy.util.conversionThreeWeek
import com.selnolio.parttimestudy.util.conversionTwoWeek
import com.selnolio.parttimestudy.util.conversionWeek
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.AssetData
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnBody
import com.valtavia.parttimestudy.data.ChallengeAdditionalReturnData
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.data.OrderItemChallenges
import com.valtavia.parttimestudy.usecase.AssetUseCase
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ChallengeApplyDateTimeViewModel  @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase,
    private val assetUseCase: AssetUseCase,

    ) : ViewModel() {

    //challenge
    private val _challengeDetailInfo = MutableStateFlow<BaseResource<ChallengeDetailInfoData>>(BaseResource.Loading())
    val challengeDetailInfo = _challengeDetailInfo
    private val _additionalReturn = MutableStateFlow<BaseResource<ChallengeAdditionalReturnData>>(BaseResource.Loading())
    val additionalReturn = _additionalReturn
    //asset
    private val _asset = MutableStateFlow<BaseResource<AssetData>>(BaseResource.Loading())
    val asset = _asset

    /**
     * Published snapshot of _schedules, so the screen sees a new list object on each change
     * instead of the mutable backing list.
     */
    private val _scheduleList = MutableStateFlow<List<ChallengeSchedules>>(listOf())
    val scheduleList: StateFlow<List<ChallengeSchedules>> get() = _scheduleList

    /**
     * The calendar methods read its current value, so availableDateSetting has to have taken
     * effect before they are called.
     */
    private val _availableDate = MutableStateFlow("")
    val availableDate: StateFlow<String> get() = _availableDate
    var type = ""
    //schedule -신청시간 list
    private val _schedules = arrayListOf<ChallengeSchedules>()
    val schedules: List<ChallengeSchedules> get() = _schedules
    //응시번호
    private  val _examNum = MutableStateFlow<String?>(null)
    val examNum: StateFlow<String?> get() = _examNum
    //spot data
    private val _cafeData = MutableStateFlow<ApplyStudyCafeData?>(null)
    val cafeData: StateFlow<ApplyStudyCafeData?> get() = _cafeData
    //loading
    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        // Cleared first, then set back to true by challengeDetailInfo if an id is present.
        _loading.value = false
        savedStateHandle.get<String>("unit")?.let {
            setExamNum(it)
        }
        savedStateHandle.get<Int>("id")?.let { id ->
            challengeDetailInfo(id)
        }
        savedStateHandle.get<ApplyStudyCafeData>("cafeData")?.let {
            _cafeData.value = it
        }

    }

    //응시번호 set
    private fun setExamNum(num: String? = null) {
        _examNum.value = num
    }

    /**
     * The assignment runs on an IO coroutine after this call returns, so a calendar method called
     * immediately afterwards may still read the previous date.
     */
    fun availableDateSetting(availableDate : String) = viewModelScope.launch(Dispatchers.IO) {
        _availableDate.value = availableDate
    }
    //calendar
    fun weekCalendarSetting(): List<String> =
        conversionTwoWeek(availableDate.value)

    fun weekThreeCalendarSetting(): List<String> =
        conversionThreeWeek(availableDate.value)

    fun weekAvailableSetting(): List<String> =
        conversionWeek(availableDate.value)
    //schedule -신청시간 add
    fun scheduleAdd(schedule : ChallengeSchedules){
        _schedules.add(schedule)
        // Example: adding A then B, both with day 1, leaves two entries in _schedules but only A
        // in scheduleList, because distinctBy keeps the first match.
        _scheduleList.value = _schedules.distinctBy { it.applyDate }.toList()
        additionalReturn(scheduleList.value)
    }

    //schedule -신청시간 set
    fun scheduleAddThree(schedule : List<ChallengeSchedules>){
        _schedules.clear()
        _schedules.addAll(schedule)
        _scheduleList.value = _schedules.toList()
        additionalReturn(scheduleList.value)
    }

    //schedule -신청시간 remove
    fun scheduleRemove(schedule : ChallengeSchedules){
        // Only the first entry with a matching applyDate is removed, so with duplicates from
        // scheduleAdd the date can stay in the published list after one removal.
        val scheduleNew = _schedules.find {
            it.applyDate == schedule.applyDate
        }

        scheduleNew?.let {
            _schedules.remove(it)
        }
        _scheduleList.value = _schedules.toList()
        additionalReturn(scheduleList.value)
    }
    //schedule -신청시간 removeAll
    fun scheduleRemoveAll(){
        _schedules.clear()
        _scheduleList.value = _schedules.toList()
        additionalReturn(scheduleList.value)
    }

    //schedules 접수용 데이터 distinct
    fun scheduleDistinct() : List<ChallengeSchedules> = scheduleList.value.distinctBy {
        it.applyDate
    }

    //챌린지 상세정보
    private fun challengeDetailInfo(id : Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeDetailInfo.value = BaseResource.Loading()
        challengeUseCase.detail(id.toString())
            .catch { e->
                _challengeDetailInfo.value = BaseResource.Error(ErrorData(e.toString()))
                _loading.value = false
            }.collectLatest {
                _challengeDetailInfo.value = it
                _loading.value = false
            }
    }

    //과목 세팅
    fun applyDataSet(challengeId : Int, challengeType: String) : ApplyChallengeBody {
        // The cafe fields are null when no cafeData was saved; payment is fixed to "CARD" with
        // four zero amounts, and there is a single order item holding the deduplicated schedules.
        return ApplyChallengeBody(
            cafeData.value?.studyCafeId,
            cafeData.value?.spotId,
            cafeData.value?.latitude,
            cafeData.value?.longitude,

            "CARD",
            0,
            0,
            0,
            0,
            listOf(
                OrderItemChallenges(
                    challengeId,
                    challengeType,
                    scheduleDistinct(),
                    null
                )
            )
        )
    }

    private var additionalReturnJob: Job? = null
    /**
     * Every schedule change launches its own request with the list as it was at call time and
     * cancels the earlier one. It also reads type at that moment, so type has to be set before
     * schedules change.
     */
    private fun additionalReturn(schedules: List<ChallengeSchedules>) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _additionalReturn.value = BaseResource.Loading()
        // Because the earlier job is cancelled when a new change arrives, this pause drops rapid
        // successive changes before their request is sent, and only the last one reaches the use
        // case.
        delay(200L)

        challengeUseCase.additionalReturn(
            ChallengeAdditionalReturnBody(
                savedStateHandle.get<Any>("id").toString(),
                type,
                schedules
            )
        )
            .catch { e ->
                _additionalReturn.value =
                    BaseResource.Error(ErrorData(e.toString()))
                _loading.value = false
            }
            .collectLatest {
                _additionalReturn.value = it
                _loading.value = false
            }

    }.also {
        // Runs right after launch returns, so the previous job is cancelled whether it is still in
        // the delay or already collecting, and only the newest job can write the result.
        additionalReturnJob?.cancel()
        additionalReturnJob = it
    }

    //asset
    fun callAsset() = viewModelScope.launch {
        assetUseCase.callAsset()
            .flowOn(Dispatchers.IO)
            .onStart {
            }.onEach {
                _asset.emit(it)
            }.catch {
                _asset.emit(BaseResource.Error())
            }.onCompletion {
            }.collect()
    }
}
