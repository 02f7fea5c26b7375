/*
 * Loads one storage-box product's detail and exposes it as a StateFlow of BaseResource, with a
 * separate loading flag. On creation it reads "storageBoxId" from the SavedStateHandle and starts
 * the request only when that id is there. Without it, storageProduct stays Loading and loading
 * stays false. Each request sets both flows back to loading, then copies every emitted resource
 * into storageProduct.
 */
package com.selnolio.parttimestudy.ui.commerce.storageDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.StorageBoxProductDetailData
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
class StorageDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase
) : ViewModel() {

    private val _storageProduct =
        MutableStateFlow<BaseResource<StorageBoxProductDetailData>>(BaseResource.Loading())
    val storageProduct: StateFlow<BaseResource<StorageBoxProductDetailData>> = _storageProduct

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        // loading is declared true but cleared here, so with no storageBoxId the flag never shows
        // loading.
        _loading.value = false
        savedStateHandle.get<Int>("storageBoxId")?.let {
            storageProduct(it)
        }
    }

    private fun storageProduct(giftBoxId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _storageProduct.value = BaseResource.Loading()
        // The use case takes the id as a string, e.g. 42 becomes "42".
        commerceUseCase.storageBoxProductDetail(giftBoxId.toString())
            .catch {
                // Only a throw from the upstream flow lands here; it clears loading at once, with
                // no 200 ms wait.
                _storageProduct.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _storageProduct.value = it
                delay(200)
                _loading.value = false
            }
    }
}
