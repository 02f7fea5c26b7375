/*
 * Holds the state for a deposit withdrawal list screen. It loads deposit payments on creation,
 * loads cancel details for one payment on demand, and submits a withdrawal made from the entries
 * the user has selected. Each request puts its result into its own state flow and then, 200 ms
 * later, sets that flow back to Loading, so observers see each result only briefly. A shared
 * counter of running requests drives the loading flag.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.DepositCancelDetailData
import com.valtavia.parttimestudy.data.DepositPaymentsData
import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.data.DepositWithdrawData
import com.valtavia.parttimestudy.usecase.DepositUseCase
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DepositWithdrawListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val depositUseCase: DepositUseCase
) : ViewModel() {
    /**
     * Set from the argument of depositCancelDetail and stays 0 until that is called.
     */
    var cancelableDeposit: Int = 0

    private val _depositPayments = MutableStateFlow<BaseResource<List<DepositPaymentsData>>>(
        Loading()
    )
    val depositPayments: MutableStateFlow<BaseResource<List<DepositPaymentsData>>> =
        _depositPayments

    private val _depositCancelDetail = MutableStateFlow<BaseResource<List<DepositCancelDetailData>>>(
        Loading()
    )
    val depositCancelDetail: MutableStateFlow<BaseResource<List<DepositCancelDetailData>>> =
        _depositCancelDetail

    private val _depositWithdraw = MutableStateFlow<BaseResource<DepositWithdrawData>>(
        Loading()
    )
    val depositWithdraw: MutableStateFlow<BaseResource<DepositWithdrawData>> = _depositWithdraw

    /**
     * Starts at 0 and is replaced in init when the saved state has an Int under "deposit".
     */
    private val _deposit = MutableStateFlow(0)
    val deposit: StateFlow<Int> = _deposit

    private val _withdrawDeposit = MutableStateFlow<List<DepositWithdrawBody>>(emptyList())
    val withdrawDeposit: StateFlow<List<DepositWithdrawBody>> = _withdrawDeposit

    // Number of requests in flight; loading is true while it is above zero
    private val _loadingCount = MutableStateFlow(0)
    fun increment() {
        _loadingCount.update { it + 1 }
    }
    /**
     * The clamp keeps the count from going below zero. At 0, a decrement leaves it at 0, so the
     * next increment brings it to 1 and loading becomes true.
     */
    fun decrement() {
        _loadingCount.update { (it - 1).coerceAtLeast(0) }
    }
    val loading = _loadingCount
        .map { it > 0 }

    init {
        // Runs before the first load so the deposit amount is set when the screen first reads it.
        savedStateHandle.get<Int>("deposit")?.let { _deposit.value = it }

        depositPayments()
    }

    fun setAddWithdrawDeposit(withdraw: DepositWithdrawBody): Int {
        // Appends even if the same paymentId is already in the list, so one payment can appear
        // more than once.
        _withdrawDeposit.value += withdraw

        // find returns the first entry with this paymentId, which is the earlier one if the id was
        // added before. A negative amount comes back as 0, and a missing entry or null amount
        // gives 0.
        return withdrawDeposit.value.find { it.paymentId == withdraw.paymentId }?.amount?.coerceAtLeast(0) ?: 0
    }

    fun setCancelWithdrawDeposit(withdraw: DepositWithdrawBody): Int{
        // Removes every entry with this paymentId, including duplicates, and always returns 0.
        _withdrawDeposit.value = withdrawDeposit.value.filter { it.paymentId != withdraw.paymentId }

        return 0
    }

    private fun depositPayments(): Job = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _depositPayments.value = Loading()
        depositUseCase.payments()
            .catch {
                // Unlike depositWithdraw, this error carries no detail from the thrown exception.
                _depositPayments.value = Error()
                decrement()
            }
            .collectLatest { payments ->
                _depositPayments.value = payments
                // decrement runs only after the delay, so loading stays true while the result is
                // shown.
                delay(200)
                decrement()
                _depositPayments.value = Loading()
            }
    }

    fun depositCancelDetail(paymentId: Int, deposit: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        increment()
        // Stored before the request starts, so it is set even if the request fails.
        cancelableDeposit = deposit
        _depositCancelDetail.value = Loading()
        depositUseCase.cancelDetail(paymentId.toString())
            .catch {
                _depositCancelDetail.value = Error()
                decrement()
            }
            .collectLatest { detail ->
                _depositCancelDetail.value = detail
                delay(200)
                decrement()
                _depositCancelDetail.value = Loading()
            }
    }

    fun depositWithdraw(): Job = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _depositWithdraw.value = Loading()
        // Sends the selection list as it is at this moment; changes made later do not affect this
        // request.
        depositUseCase.withdraw(withdrawDeposit.value)
            .catch {
                _depositWithdraw.value = Error(ErrorData(it.toString()))
                decrement()
            }
            .collectLatest { withdraw ->
                _depositWithdraw.value = withdraw
                delay(200)
                decrement()
                _depositWithdraw.value = Loading()
            }
    }

}
