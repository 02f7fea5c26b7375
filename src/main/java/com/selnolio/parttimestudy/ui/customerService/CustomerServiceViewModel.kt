/*
 * Sends a customer-service request built from device details and the page and info navigation
 * arguments, and exposes the outcome through two state flows. customerService launches the call on
 * an IO coroutine and feeds each emitted BaseResource into serviceUserData, while loading tracks
 * progress. After a short display, both flows return to Loading and false so the request can be
 * sent again.
 */
package com.selnolio.parttimestudy.ui.customerService

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.CustomerServiceBody
import com.valtavia.parttimestudy.data.CustomerServiceData
import com.valtavia.parttimestudy.usecase.VariableUseCase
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

@HiltViewModel
class CustomerServiceViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle,
                                                   private val variableService: VariableUseCase) : ViewModel(){

    /**
     * Loading is both the start state and the value each response is reset to, so observers see it
     * when idle as well as while a request is in progress.
     */
    val serviceUserData = MutableStateFlow<BaseResource<CustomerServiceData>>(BaseResource.Loading())
    private val _serviceUserData get() = serviceUserData

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * Read once at construction. page starts the request description and non-empty info is added
     * in parentheses, so page "Login" with info "timeout" gives "Login (timeout)", and empty info
     * gives "Login ".
     */
    var _page = savedStateHandle.get<String>("page")
    var _info = savedStateHandle.get<String>("info")

    /**
     * The flow is created true, so this leaves the screen idle until customerService runs.
     */
    init {
        _loading.value = false
    }

    fun customerService(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _serviceUserData.value = BaseResource.Loading()
        variableService.customer(
            CustomerServiceBody(
                "4.14.16 (25102901)",
                Build.BRAND + " " + Build.DEVICE + " (" + Build.MODEL + ")",
                "OS " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")",
                "$_page " + if (_info.isNullOrEmpty()) "" else "($_info)"))
            .catch {
                // An upstream failure becomes an Error carrying the exception text; the collect
                // block does not run for it, so loading is reset here.
                _serviceUserData.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }.collectLatest {
                // collectLatest cancels this block if another value arrives during the delay, so
                // only the last emission's reset runs.
                _serviceUserData.value = it
                // keep the result visible briefly before resetting to the idle state
                delay(200)
                _loading.value = false
                _serviceUserData.value = BaseResource.Loading()
            }
    }

}
