/*
 * Loads a user's reward summary, reward history, one withdrawal's detail and a withdrawal check
 * through RewardUseCase, and publishes each as a BaseResource state flow that starts as Loading.
 * Every loader runs on Dispatchers.IO in viewModelScope and sets the shared loading flag. It then
 * resets its own state to Loading and writes either each emitted value or an Error holding the
 * exception text, clearing loading either way. init must be called to read the nickname and start
 * the summary and history loads. withdrawDetail and withdrawCheck run only when called.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.RewardData
import com.valtavia.parttimestudy.data.RewardListData
import com.valtavia.parttimestudy.data.WithdrawDetailData
import com.valtavia.parttimestudy.usecase.RewardUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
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
class RewardListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val rewardUseCase: RewardUseCase
) :ViewModel() {
    private val _reward = MutableStateFlow<BaseResource<RewardData>>(BaseResource.Loading())
    val reward: MutableStateFlow<BaseResource<RewardData>> get() = _reward
    private val _rewardList = MutableStateFlow<BaseResource<List<RewardListData>>>(BaseResource.Loading())
    val rewardList: MutableStateFlow<BaseResource<List<RewardListData>>> get() = _rewardList
    private val _withdrawDetail = MutableStateFlow<BaseResource<WithdrawDetailData>>(BaseResource.Loading())
    val withdrawDetail: MutableStateFlow<BaseResource<WithdrawDetailData>> get() = _withdrawDetail
    private val _withdrawCheck = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val withdrawCheck: MutableStateFlow<BaseResource<String>> get() = _withdrawCheck

    /**
     * Date string passed to withdrawDetail, stored only when a detail value arrives so it matches
     * the detail being published.
     */
    private var _date = ""
    fun get_date():String {
        return _date
    }
    fun set_date(date : String){
        _date = date
    }

    private val _nickname = MutableStateFlow("")
    val nickname: StateFlow<String>get() = _nickname

    /**
     * Shared by every loader, so whichever finishes first sets it false even while another load is
     * still running.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>get() = _loading

    fun init(){
        // The nickname stays empty if the saved state has no "nickname" entry.
        savedStateHandle.get<String>("nickname")?.let {
            _nickname.value = it
        }
        reward()
        rewardList()
    }

    private fun reward() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _reward.value = BaseResource.Loading()
        rewardUseCase.reward().catch {
            _reward.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            _reward.value = it
            _loading.value = false
        }
    }

    /**
     * Holds the most recent history load so that a new call can cancel the previous one.
     */
    private var rewardListJob: Job? = null

    fun rewardList(prizeHistoryType: String? = null) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _rewardList.value = BaseResource.Loading()
        // Always requests page 0 with up to 100 entries, and prizeHistoryType is forwarded as
        // given, including null.
        rewardUseCase.list(page = "0", pageSize = "100",prizeHistoryType).catch {
            _rewardList.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            _rewardList.value = it
            _loading.value = false
            // Keeps the result visible for about 200 ms and then reverts to Loading, so collectors
            // see each value as a one-time event. If the flow emits again within that time,
            // collectLatest cancels this block and the reset is skipped.
            delay(200)
            _rewardList.value = BaseResource.Loading()
        }
    }.also {
        // Runs after the new coroutine has been launched, so the older request is cancelled and
        // its results stop reaching _rewardList.
        rewardListJob?.cancel()
        rewardListJob = it
    }
    fun withdrawDetail(bankAccountWithdrawalId: String,date:String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _withdrawDetail.value = BaseResource.Loading()
        rewardUseCase.detail(bankAccountWithdrawalId).catch {
            _withdrawDetail.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            set_date(date)
            _withdrawDetail.value = it
            _loading.value = false
            delay(200)
            _withdrawDetail.value = BaseResource.Loading()
        }
    }

    fun withdrawCheck() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _withdrawCheck.value = BaseResource.Loading()
        rewardUseCase.rewardWithdrawCheck().catch {
            _withdrawCheck.value = BaseResource.Error(ErrorData(it.toString()))
            _loading.value = false
        }.collectLatest {
            _withdrawCheck.value = it
            _loading.value = false
            delay(200)
            _withdrawCheck.value = BaseResource.Loading()
        }
    }
}
