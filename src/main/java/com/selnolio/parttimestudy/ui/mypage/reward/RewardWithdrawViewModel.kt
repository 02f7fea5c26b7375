/*
 * Drives a reward-withdrawal screen. On creation it reads the withdraw amount from saved state and
 * loads the account list, and callers can later submit a withdrawal or run a withdrawal check.
 * Each request runs on the IO dispatcher and first sets its own state flow to Loading. It then
 * publishes each emitted result, or an Error wrapping the exception text. A shared counter of
 * requests still running backs the loading flow, which is true while the count is above zero.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.AccountData
import com.valtavia.parttimestudy.data.RewardWithdrawBody
import com.valtavia.parttimestudy.usecase.RewardUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardWithdrawViewModel @Inject constructor(
    private val rewardUseCase: RewardUseCase,
    private val savedStateHandle: SavedStateHandle,
):ViewModel(){
    private val _rewardWithdraw : MutableStateFlow<BaseResource<String?>> = MutableStateFlow(
        BaseResource.Loading())
    val rewardWithdraw = _rewardWithdraw
    private val _accountList: MutableStateFlow<BaseResource<List<AccountData>?>> = MutableStateFlow(
        BaseResource.Loading())
    val accountList = _accountList
    private val _withdrawCheck: MutableStateFlow<BaseResource<String?>> = MutableStateFlow(BaseResource.Loading())
    val withdrawCheck = _withdrawCheck

    /**
     * Raised at each request start and lowered per emitted result or error; with two requests
     * pending the count is 2, and loading stays true until both have reported.
     */
    private val _loadingCount = MutableStateFlow(0)
    val loading: Flow<Boolean> = _loadingCount.map { it > 0 }

    var _withdraw=0

    init {
        // The saved state must hold a numeric "withdraw" entry; any Number is truncated to Int,
        // and a missing entry makes construction throw.
        _withdraw = (savedStateHandle.get<Number>("withdraw")!!).toInt()
        accountList()
    }
    fun increment() {
        _loadingCount.update { it + 1 }
    }

    fun decrement() {
        // Clamped at zero because a flow emitting several values decrements once per emission,
        // which could otherwise push the count negative.
        _loadingCount.update { (it - 1).coerceAtLeast(0) }
    }

    fun rewardWithdraw(bank:String,accountNumber:String,holderName:String,amount:Int) = viewModelScope.launch(Dispatchers.IO){
        increment()
        _rewardWithdraw.value = BaseResource.Loading()
        // collectLatest cancels handling of an older emission when a newer one arrives, so the
        // state always ends on the latest response.
        rewardUseCase.withdraw(RewardWithdrawBody(bank,accountNumber,holderName, amount)).catch { error ->
            _rewardWithdraw.value = BaseResource.Error(ErrorData(error.toString()))
            decrement()
        }
            .collectLatest { response ->
                _rewardWithdraw.value = response
                decrement()
            }
    }
    private fun accountList() = viewModelScope.launch(Dispatchers.IO){
        increment()
        _accountList.value = BaseResource.Loading()
        rewardUseCase.account().catch { error ->
            _accountList.value = BaseResource.Error(ErrorData(error.toString()))
            decrement()
        }.collectLatest { response ->
            _accountList.value = response
            decrement()
        }
    }
    fun withdrawCheck() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _withdrawCheck.value = BaseResource.Loading()
        rewardUseCase.rewardWithdrawCheck().catch { error ->
            _withdrawCheck.value = BaseResource.Error(ErrorData(error.toString()))
            decrement()
        }.collectLatest { response ->
            _withdrawCheck.value = response
            decrement()
            // fall back to Loading shortly after the result has been published
            delay(200L)
            // A newer emission arriving during the delay cancels this reset.
            _withdrawCheck.value = BaseResource.Loading()
        }
    }
}
