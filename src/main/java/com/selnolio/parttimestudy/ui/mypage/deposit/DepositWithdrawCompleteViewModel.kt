/*
 * Loads one deposit history detail for the id saved under "historyId" and exposes it through two
 * state flows. depositDetail carries Loading, the result or an Error, and loading shows whether a
 * request is in progress. The request starts only once, from init, on the IO dispatcher.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.DepositDetailData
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
class DepositWithdrawCompleteViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val depositUseCase: DepositUseCase
) : ViewModel() {

  private val _depositDetail = MutableStateFlow<BaseResource<DepositDetailData>>(BaseResource.Loading())

  val depositDetail = _depositDetail

  private val _loading = MutableStateFlow(true)

  val loading: StateFlow<Boolean> get() = _loading

  init {

    // Without a historyId no request starts, so loading stays true and depositDetail stays
    // Loading.
    savedStateHandle.get<Int>("historyId")?.let {

      depositDetail(it)
    }
  }

  private fun depositDetail(depositHistoryId: Int): Job = viewModelScope.launch(Dispatchers.IO) {

    _loading.value = true

    _depositDetail.value = BaseResource.Loading()

    depositUseCase.detail(depositHistoryId.toString()).catch { e ->

      _depositDetail.value = BaseResource.Error(ErrorData(e.toString()))

      // The collectLatest block never runs for a failed flow, so loading has to be cleared here as
      // well.
      _loading.value = false
    }.collectLatest { res ->

      _depositDetail.value = res

      // The result is published first and loading is cleared 200 ms later. collectLatest cancels
      // this wait if a newer value arrives.
      delay(200)

      _loading.value = false

      // Reset so the same result is not handled again by collectors
      _depositDetail.value = BaseResource.Loading()
    }
  }
}
