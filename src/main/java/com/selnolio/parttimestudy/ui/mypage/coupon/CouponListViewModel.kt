/*
 * Fetches a coupon list and submits coupon codes through CouponUseCase, publishing each outcome as
 * a BaseResource in a state flow that observers collect. Each method launches an IO coroutine,
 * resets its flow to Loading, then forwards every emitted resource. An upstream exception becomes
 * an Error resource instead. Both operations share one loading flag, and the list is fetched once
 * on creation.
 */
package com.selnolio.parttimestudy.ui.mypage.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.CouponCodeBody
import com.valtavia.parttimestudy.data.CouponData
import com.valtavia.parttimestudy.data.CouponListData
import com.valtavia.parttimestudy.usecase.CouponUseCase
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
class CouponListViewModel @Inject constructor(
    private val couponUseCase: CouponUseCase
) : ViewModel() {
    /**
     * Starts as Loading so observers see a pending state before the first fetch finishes.
     */
    private val _couponList = MutableStateFlow<BaseResource<CouponListData>>(BaseResource.Loading())
    val couponList: MutableStateFlow<BaseResource<CouponListData>> get() = _couponList

    private val _couponDownload =
        MutableStateFlow<BaseResource<CouponData>>(BaseResource.Loading())
    val couponDownload: MutableStateFlow<BaseResource<CouponData>> get() = _couponDownload

    /**
     * Starts true because init begins a fetch at once, and whichever operation emits or fails next
     * sets it false.
     */
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        couponList()
    }

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so repeated calls can
     * overlap.
     */
    fun couponList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _couponList.value = BaseResource.Loading()
        // catch only handles exceptions thrown upstream of it, turning them into an Error value so
        // the coroutine ends normally.
        couponUseCase.list("0", "100", null)
            .catch { exception ->
                _couponList.value = BaseResource.Error(
                    error = ErrorData(null, exception.toString())
                )
                _loading.value = false
            }.collectLatest {
                _couponList.value = it
                _loading.value = false
            }
    }

    fun couponDownload(code: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _couponDownload.value = BaseResource.Loading()
        val body = CouponCodeBody(code)
        // The result goes to couponDownload, and couponList is left unchanged.
        couponUseCase.download(body)
            .catch { exception ->
                _couponDownload.value = BaseResource.Error(
                    ErrorData(exception.toString())
                )
                _loading.value = false
            }.collectLatest {
                _couponDownload.value = it
                _loading.value = false
            }
    }
}
