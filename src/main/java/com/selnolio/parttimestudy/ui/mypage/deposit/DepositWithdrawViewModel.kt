package com.selnolio.parttimestudy.ui.mypage.deposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the balance handed in as "deposit" and the amount typed for withdrawal. Nothing is
 * requested here: the payments to cancel are loaded on the next screen.
 */
@HiltViewModel
class DepositWithdrawViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _userDeposit = MutableStateFlow(savedStateHandle.get<Int>("deposit") ?: 0)
    val userDeposit: StateFlow<Int> get() = _userDeposit

    private val _deposit = MutableStateFlow(0)
    val deposit: StateFlow<Int> get() = _deposit

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    fun depositSet(amount: Int) {
        _deposit.value = amount
    }
}
