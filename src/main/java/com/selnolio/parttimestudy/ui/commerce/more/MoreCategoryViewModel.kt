/*
 * Loads the product list for one category, named by the "type" navigation argument, and exposes it
 * as state flows together with a loading flag. Construction reads the argument and, when it is
 * present, starts the request on the IO dispatcher; each emission or failure updates both flows.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ProductData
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
class MoreCategoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase
) : ViewModel() {

    private val _productsCategoryList: MutableStateFlow<BaseResource<ProductData>> =
        MutableStateFlow(BaseResource.Loading())
    val productsCategoryList = _productsCategoryList
    private val _type = MutableStateFlow<String>("")
    val type: StateFlow<String> get() = _type
    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
        // Loading is cleared first, so when no "type" argument exists the flag stays false while
        // the list keeps its initial Loading value.
        _loading.value = false
        val type = savedStateHandle.get<String>("type")
        type?.let {
            _type.value = it
            productsCategoryList(it)
        }
    }

    private fun productsCategoryList(type: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _productsCategoryList.value = BaseResource.Loading()
        // Every argument except type is a fixed literal, so only the category varies between
        // requests.
        commerceUseCase.productsCategory(
            "510000000",
            "510000000",
            "0",
            "100",
            type,
            ""
        )
            .catch {
                // An upstream exception swaps in Error and clears loading, and collection then
                // ends.
                _productsCategoryList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _productsCategoryList.value = it
                // collectLatest cancels this delay when a newer emission arrives, so loading
                // clears 200 ms after the last emission; emissions at 0 and 100 ms clear it at 300
                // ms.
                delay(200)
                _loading.value = false
            }
    }

}
