/*
 * Loads event notices once, when the ViewModel is created, and exposes them as a StateFlow of
 * BaseResource together with a separate loading flag. Every emission from the use case flow
 * replaces the current value, and a failure becomes BaseResource.Error. Both flows start in a
 * loading state, so collectors see Loading before any data arrives.
 */
package com.selnolio.parttimestudy.ui.mypage.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.NoticesListData
import com.valtavia.parttimestudy.usecase.VariableUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class EventListViewModel @Inject constructor(
    private val variableUseCase: VariableUseCase
) : ViewModel() {

    private val _eventList = MutableStateFlow<BaseResource<NoticesListData>>(BaseResource.Loading())
    /**
     * The inferred type is MutableStateFlow, not StateFlow.
     */
    val eventList get() = _eventList

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * The load starts at construction, and nothing else calls it, so each ViewModel instance makes
     * one request.
     */
    init {
        eventList()
    }

    private fun eventList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _eventList.value = BaseResource.Loading()
            // The arguments are fixed, so every load sends the same values.
            variableUseCase.noticesList("0", "100", "EVENT")
                .catch {
                    _eventList.value = BaseResource.Error(ErrorData(it.toString()))
                    _loading.value = false
                }
                .collectLatest {
                    _eventList.value = it
                    _loading.value = false
                }
        }
    }

}
