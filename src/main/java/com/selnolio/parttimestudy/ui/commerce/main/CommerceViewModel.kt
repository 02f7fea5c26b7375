/*
 * Holds the commerce screen's state: the brand, category and storage-box lists each live in a
 * StateFlow that starts as Loading and is replaced by what the use-case flow emits, or by Error if
 * that flow throws. Construction starts the brand and category requests, and the storage request
 * runs only when storageList is called. All three requests share one loading flag, and the scroll
 * offset is kept in SavedStateHandle.
 */
package com.selnolio.parttimestudy.ui.commerce.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.BrandListData
import com.valtavia.parttimestudy.data.ProductData
import com.valtavia.parttimestudy.data.StorageBoxListData
import com.valtavia.parttimestudy.usecase.CommerceUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class CommerceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase,
) : ViewModel() {

    companion object {
        /**
         * Key for the scroll offset, which is stored in the SavedStateHandle and so is restored
         * with the rest of that saved state.
         */
        private const val KEY_SCROLL_Y = "scrollY"
    }

    internal val _brandList =
        MutableStateFlow<BaseResource<BrandListData>>(BaseResource.Loading())
    val brandList get() = _brandList

    internal val _categoryList =
        MutableStateFlow<BaseResource<ProductData>>(BaseResource.Loading())
    val categoryList get() = _categoryList

    private val _storageList =
        MutableStateFlow<BaseResource<StorageBoxListData>>(BaseResource.Loading())
    val storageList get() = _storageList

    // Shared loading flag for all list requests
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    fun saveScrollPosition(y: Int) {
        savedStateHandle[KEY_SCROLL_Y] = y
    }

    /**
     * Null until saveScrollPosition has been called for this saved state.
     */
    val scrollPosition: Int?
        get() = savedStateHandle[KEY_SCROLL_Y]


    init {
        // Cleared before the two launches, and each coroutine sets it back to true when it starts
        // on the IO dispatcher.
        _loading.value = false
        brandList()
        categoryList()
    }

    private fun brandList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _brandList.value = BaseResource.Loading()

        // collectLatest cancels the handling of an earlier emission that is still waiting in
        // delay, so loading is cleared only after the newest value has been held for 200ms.
        commerceUseCase.brandList("0", "100")
            .catch {
                // Exceptions from the upstream use-case flow land here, which swaps the list for
                // Error and ends the loading state.
                _brandList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _brandList.value = it
                delay(200L)   // keep the loading state visible for at least 200ms
                _loading.value = false
            }
    }

    private fun categoryList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _categoryList.value = BaseResource.Loading()
        commerceUseCase.productsCategory(
            "510000000",
            "510000000", "0", "100", "", ""
        )
            .catch {
                _categoryList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _categoryList.value = it
                delay(200L)   // keep the loading state visible for at least 200ms
                _loading.value = false
            }

    }

    /**
     * Public and not started by init, so the storage list stays Loading until a caller invokes
     * this, and each call launches a new collection.
     */
    fun storageList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _storageList.value = BaseResource.Loading()
        commerceUseCase.storageBox("0", "100", "AVAILABLE")
            .catch {
                _storageList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _storageList.value = it
                delay(200L)
                _loading.value = false
            }

    }
}
