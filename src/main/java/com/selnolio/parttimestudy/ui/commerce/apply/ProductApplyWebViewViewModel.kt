/*
 * Backs the product payment screen. It builds an IamPortRequest from the ProductApplyData stored
 * in its saved state, and it asks CommerceUseCase for an order's status. createIamPortRequest sets
 * loading to false. orderStatusCheck sets loading back to true until a result or an error arrives,
 * then publishes that result on orderStatusCheck. About 200 ms later it sets orderStatusCheck back
 * to Loading.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.iamport.sdk.data.sdk.IamPortRequest
import com.valtavia.parttimestudy.data.OrderStatusCheckData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.ProductDetail
import com.valtavia.parttimestudy.usecase.CommerceUseCase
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
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ProductApplyWebViewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase
) :
    ViewModel() {

    private val _productApply =
        MutableStateFlow<BaseResource<ProductDetail>>(BaseResource.Loading())
    val productApply = _productApply

    private val _orderStatusCheck =
        MutableStateFlow<BaseResource<OrderStatusCheckData>>(BaseResource.Loading())
    val orderStatusCheck = _orderStatusCheck

    /**
     * loading starts as true, so the screen reports loading until createIamPortRequest or a
     * finished status check sets it to false.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    fun createIamPortRequest(): IamPortRequest {
        _loading.value = false
        // The key matches the productApplyData argument name of the navigation action. If nothing
        // is stored under it, data is null.
        val data: ProductApplyData? = savedStateHandle["productApplyData"]

        // Each field falls back to an empty string when data or the field itself is null. The
        // request is still built, so a missing argument never throws here.
        val pg = data?.pg ?: ""
        val payMethod = data?.payMethod ?: ""
        val merchantUid = data?.merchantUid ?: ""
        val buyerEmail = data?.buyerEmail ?: ""
        val buyerName = data?.buyerName ?: ""
        val buyerTel = data?.buyerTel ?: ""
        val name = data?.name ?: ""
        val amount = data?.amount ?: ""
        val appScheme = data?.appScheme ?: ""
        // The notice URL is wrapped in a one-element list. With no data, this gives [""], not an
        // empty list.
        val noticeUrls: List<String> = listOf(data?.noticeUrl ?: "")

        return IamPortRequest(
            pg = pg,
            pay_method = payMethod,
            name = name,
            merchant_uid = merchantUid,
            amount = amount,
            app_scheme = appScheme,
            buyer_name = buyerName,
            buyer_tel = buyerTel,
            buyer_email = buyerEmail,
            notice_url = noticeUrls
        )
    }

    /**
     * The work runs on Dispatchers.IO. The returned Job lets the caller cancel a pending check.
     */
    fun orderStatusCheck(orderKey: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _orderStatusCheck.value = BaseResource.Loading()

        // The query starts 1000 ms after Loading is published.
        delay(1000)

        // The catch block handles errors from the use case flow and turns them into an Error whose
        // message is the exception's toString().
        commerceUseCase.orderStatusCheck(orderKey)
            .catch { e ->
                _loading.value = false
                _orderStatusCheck.value = BaseResource.Error(ErrorData(message = e.toString()))
            }.collectLatest {
                // With collectLatest, a new value that arrives during the 200 ms delay cancels
                // this block. That value's reset to Loading is skipped, and the newer value is
                // published at once.
                _loading.value = false
                _orderStatusCheck.value = it

                // Reset to Loading shortly after so the same result can be observed again
                delay(200)

                _orderStatusCheck.value = BaseResource.Loading()
            }

    }

}
