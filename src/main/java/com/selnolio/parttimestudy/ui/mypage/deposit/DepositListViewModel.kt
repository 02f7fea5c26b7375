/*
 * ViewModel that loads a deposit summary, a deposit history list and a single deposit detail from
 * DepositUseCase, exposing each as a flow of BaseResource plus one shared loading flag. init reads
 * the nickname from saved state and starts the summary and list loads, while detail loads on
 * demand. Each load sets its state to Loading, collects the use-case flow on the IO dispatcher,
 * and stores the emitted resource or an Error wrapping the exception text. All three loads write
 * the same loading flag, so it turns false when any one of them emits or fails, even if another is
 * still running.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavia.parttimestudy.data.DepositData
import com.valtavia.parttimestudy.data.DepositDetailData
import com.valtavia.parttimestudy.data.DepositListData
import com.valtavia.parttimestudy.usecase.DepositUseCase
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
class DepositListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val depositUseCase: DepositUseCase
): ViewModel() {
    private val _deposit = MutableStateFlow<BaseResource<DepositData>>(BaseResource.Loading())
    val deposit: MutableStateFlow<BaseResource<DepositData>> = _deposit

    private val _depositList = MutableStateFlow<BaseResource<List<DepositListData>>>(BaseResource.Loading())
    val depositList: MutableStateFlow<BaseResource<List<DepositListData>>> = _depositList

    private val _depositDetail = MutableStateFlow<BaseResource<DepositDetailData>>(BaseResource.Loading())
    val depositDetail: MutableStateFlow<BaseResource<DepositDetailData>> = _depositDetail

    private val _nickname = MutableStateFlow<String>("")
    val nickname: StateFlow<String> get() = _nickname

    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> get() = _loading

    var date = ""

    fun init() {
        // The nickname stays empty when the key is absent from saved state.
        savedStateHandle.get<String>("nickname")?.let {
            _nickname.value = it
        }

        deposit()
        depositList()
    }

    fun deposit(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _deposit.value = BaseResource.Loading()
        depositUseCase.deposit()
            .catch {
                _deposit.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _deposit.value = it
                _loading.value = false
            }
    }

    fun depositList(depositHistoryType: String? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _depositList.value = BaseResource.Loading()
        // A null type is passed through as is, which is what init uses.
        depositUseCase.list("0","100", depositHistoryType)
            .catch {
                _depositList.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _depositList.value = it
                _loading.value = false
            }
    }

    fun depositDetail(depositHistoryId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _depositDetail.value = BaseResource.Loading()
        depositUseCase.detail(depositHistoryId.toString())
            .catch {
                _depositDetail.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _depositDetail.value = it
                // Because collectLatest cancels this block on a new emission, a second item
                // arriving within 200 ms skips the loading clear and the reset for the first.
                delay(200)
                _loading.value = false

                // Resetting to Loading means a later collector gets Loading rather than the
                // previous detail.
                _depositDetail.value = BaseResource.Loading()
            }
    }
}
