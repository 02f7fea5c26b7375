/*
 * Holds the refund list and the selected refund's receipt as StateFlows of BaseResource, with one
 * loading flag shared by both requests. The list is fetched only from init. Receipts are fetched
 * per tap and fall back to Loading 200 ms after each result. Both requests run on Dispatchers.IO,
 * turn thrown errors into Error values and clear loading when a result or error arrives.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.RefundInfoData
import com.valtavia.parttimestudy.data.RefundListData
import com.valtavia.parttimestudy.usecase.RefundUseCase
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

/** The user's refunds, newest first, and the receipt of one. */
@HiltViewModel
class HistoryRefundViewModel @Inject constructor(
    private val refundUseCase: RefundUseCase
) : ViewModel() {

    private val _refundList = MutableStateFlow<BaseResource<RefundListData>>(BaseResource.Loading())
    val refundList: StateFlow<BaseResource<RefundListData>> get() = _refundList

    private val _refundInfo = MutableStateFlow<BaseResource<RefundInfoData>>(BaseResource.Loading())
    val refundInfo: StateFlow<BaseResource<RefundInfoData>> get() = _refundInfo

    private val _loading = MutableStateFlow(true)
    /**
     * Starts true because init starts the list request at once.
     */
    val loading: StateFlow<Boolean> get() = _loading

    init {
        refundList()
    }

    /**
     * Private, so the list loads only once per ViewModel. The fixed arguments are "0", "100" and
     * "DESC". The state is not reset, so a restarted collector gets the same list or error again.
     */
    private fun refundList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _refundList.value = BaseResource.Loading()
        refundUseCase.refundList("0", "100", "DESC")
            .catch {
                _refundList.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _refundList.value = it
                _loading.value = false
            }
    }

    /** One-shot: the receipt goes back to Loading, so opening the same one again shows it again. */
    fun refundInfo(returnId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _refundInfo.value = BaseResource.Loading()
        refundUseCase.info(returnId.toString())
            .catch {
                _refundInfo.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
                // Gives collectors time to take the Error before the reset; a StateFlow keeps only
                // its latest value.
                delay(200)
                _refundInfo.value = BaseResource.Loading()
            }
            .collectLatest {
                _refundInfo.value = it
                _loading.value = false
                // After the reset, the next Success for the same id is a new value, so the sheet
                // opens again.
                delay(200)
                _refundInfo.value = BaseResource.Loading()
            }
    }
}
