/*
 * Loads one product's detail on the IO dispatcher, using the productId navigation argument. It
 * exposes the result as a BaseResource StateFlow alongside a loading flag. Without a productId
 * nothing is fetched: productDetail stays Loading and loading stays false.
 */
package com.selnolio.parttimestudy.ui.commerce.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.ProductDetail
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase
) : ViewModel() {

    private val _productDetail = MutableStateFlow<BaseResource<ProductDetail>>(BaseResource.Loading())
    val productDetail: StateFlow<BaseResource<ProductDetail>> = _productDetail

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        // Set to false first so the flag is false when no productId exists; productDetail sets it
        // back to true.
        _loading.value = false
        savedStateHandle.get<Int>("productId")?.let {
            productDetail(it)
        }
    }

    /**
     * StateFlow values may be set from the IO thread, and collectors receive them in their own
     * context.
     */
    private fun productDetail(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _productDetail.value = BaseResource.Loading()
        commerceUseCase.productDetail(id.toString())
            .catch {
                // A thrown error becomes an Error without a payload and ends loading.
                _productDetail.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _productDetail.value = it
                // Loading ends 200 ms after a value arrives. collectLatest cancels that wait when
                // a newer value comes, so the flag drops only after the last one.
                delay(200)
                _loading.value = false
            }
    }
}
