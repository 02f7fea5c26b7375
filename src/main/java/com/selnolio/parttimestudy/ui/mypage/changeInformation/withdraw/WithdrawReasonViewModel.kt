/*
 * Holds the nickname read from the saved arguments and the reason the user last picked.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The nickname handed in as "nickname" and the reason picked for leaving. */
@HiltViewModel
class WithdrawReasonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once, when the view model is built; an absent value becomes an empty string.
     */
    val nickname: String = savedStateHandle.get<String>("nickname") ?: ""

    private val _reason = MutableStateFlow("")
    val reason: StateFlow<String> get() = _reason

    /**
     * Each call replaces the previous pick, so the last tap wins.
     */
    fun reason(reason: String) {
        _reason.value = reason
    }
}
