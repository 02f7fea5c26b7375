/*
 * Holds the list, receipt and cancel results as StateFlows of BaseResource for
 * HistoryApplyFragment to collect, plus one loading flag shared by all three requests. Each
 * request sets loading and its own state to Loading, collects the use-case flow and writes every
 * emission or caught error into that state. The receipt and cancel states fall back to Loading 200
 * ms after each result, so a result is acted on once. A reloaded list replaces the old one. All
 * work runs on Dispatchers.IO; writing a StateFlow's value is allowed from any thread.
 */
package com.selnolio.parttimestudy.ui.mypage.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ApplyCancelBody
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.ApplyListData
import com.valtavia.parttimestudy.usecase.ApplyUseCase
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

/** The user's applications, the receipt of one, and cancelling one that has not started. */
@HiltViewModel
class HistoryApplyViewModel @Inject constructor(
    private val applyUseCase: ApplyUseCase
) : ViewModel() {

    /**
     * Starts as Loading, which the fragment ignores, so nothing is drawn before the first result.
     */
    private val _applyList = MutableStateFlow<BaseResource<ApplyListData>>(BaseResource.Loading())
    val applyList: StateFlow<BaseResource<ApplyListData>> get() = _applyList

    private val _applyInfo = MutableStateFlow<BaseResource<ApplyChallengeInfoData>>(BaseResource.Loading())
    val applyInfo: StateFlow<BaseResource<ApplyChallengeInfoData>> get() = _applyInfo

    private val _applyCancel = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val applyCancel: StateFlow<BaseResource<String>> get() = _applyCancel

    /**
     * Starts true because init fetches at once.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        // Runs once per ViewModel instance, not once per view.
        applyList()
    }

    /**
     * Passes the fixed arguments "0" and "100". Every emission replaces the state and clears
     * loading. A thrown error becomes an Error holding the throwable's toString and also clears
     * loading. The state is not reset afterwards, so a restarted collector sees the last list or
     * error again.
     */
    fun applyList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _applyList.value = BaseResource.Loading()
        applyUseCase.list("0", "100")
            .catch {
                _applyList.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _applyList.value = it
                _loading.value = false
            }
    }

    /** One-shot: the receipt goes back to Loading, so opening the same one again shows it again. */
    fun applyInfo(orderId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _applyInfo.value = BaseResource.Loading()
        applyUseCase.info(orderId.toString())
            .catch {
                _applyInfo.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
                // The pause lets collectors pick up the Error before the reset. A StateFlow keeps
                // only its latest value, so an immediate reset could be seen instead.
                delay(200)
                _applyInfo.value = BaseResource.Loading()
            }
            .collectLatest {
                _applyInfo.value = it
                _loading.value = false
                delay(200)
                _applyInfo.value = BaseResource.Loading()
            }
    }

    /**
     * Sends the order id with a fixed reason text. It uses the same one-shot reset as applyInfo,
     * so a restarted collector does not show the cancelled dialog or reload the list a second
     * time.
     */
    fun applyCancel(orderId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _applyCancel.value = BaseResource.Loading()
        applyUseCase.cancel(ApplyCancelBody(orderId, "사용자 취소"))
            .catch {
                _applyCancel.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
                delay(200)
                _applyCancel.value = BaseResource.Loading()
            }
            .collectLatest {
                _applyCancel.value = it
                _loading.value = false
                delay(200)
                _applyCancel.value = BaseResource.Loading()
            }
    }
}
