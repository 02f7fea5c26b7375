/*
 * Saves a D-Day entry and exposes the progress of that request as state. dDaySetting(name, date)
 * wraps both values in a MyDDayData, hands it to userUseCase.myDDaySetting, and copies each value
 * the returned flow emits into _dDaySetting. A failure becomes a BaseResource.Error holding the
 * exception's text. _loading goes true when a request starts and false once a value or an error
 * arrives.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.dDay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.usecase.UserUseCase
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
class DDayViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : ViewModel() {

    private val _dDaySetting = MutableStateFlow<BaseResource<MyDDayData>>(BaseResource.Loading())
    val dDaySetting: MutableStateFlow<BaseResource<MyDDayData>> = _dDaySetting

    /**
     * Starts true, but the init block below sets it to false at once, so observers read false
     * until the first dDaySetting call.
     */
    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> = _loading
    init {
        _loading.value = false
    }
    /**
     * Launched on Dispatchers.IO inside viewModelScope, so the request is cancelled when the
     * ViewModel is cleared; the returned Job lets a caller wait for or cancel this one request.
     */
    fun dDaySetting(name: String, date: String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        // Resetting to Loading first keeps the result of an earlier call from being shown while
        // the new request runs.
        _dDaySetting.value = BaseResource.Loading()
        val data = MyDDayData(name, date)
        userUseCase.myDDaySetting(data).catch { e ->
            _dDaySetting.value = BaseResource.Error(ErrorData(e.toString()))
            _loading.value = false
        }.collectLatest {
            // Every emission replaces the state and clears loading; an error caught upstream
            // sets Error and clears loading too.
            _dDaySetting.value = it
            _loading.value = false
        }
    }
}
