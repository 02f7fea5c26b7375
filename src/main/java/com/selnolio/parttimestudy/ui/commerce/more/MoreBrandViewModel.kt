/*
 * Loads the product list for the brand whose id comes under "brandId" in the SavedStateHandle and
 * publishes it, with a loading flag, as StateFlows for the brand screen to observe. The request
 * starts once, from init, on the IO dispatcher; if no id is present nothing is fetched, the list
 * stays Loading and the loading flag stays false.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MoreBrandViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val commerceUseCase: CommerceUseCase) :
    ViewModel() {

    private val _productsBrandList =
        MutableStateFlow<BaseResource<ProductData?>>(BaseResource.Loading())
    val productsBrandList = _productsBrandList

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        // Cleared first so that a missing brandId does not leave the screen loading;
        // productsBrandList sets it back to true.
        _loading.value = false
        savedStateHandle.get<Int>("brandId")?.let {
            productsBrandList(it)
        }
    }

    private fun productsBrandList(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _productsBrandList.value = BaseResource.Loading()
        commerceUseCase.productsBrand(
            id.toString(), "0", "100", "", ""
        ).catch {
            // On failure the list switches to Error and the loading flag clears.
            _productsBrandList.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _productsBrandList.value = it
            // Each emission is published at once, then loading clears after 200 ms; collectLatest
            // cancels that wait when a newer emission arrives.
            delay(200)
            _loading.value = false
        }
    }

}
