/*
 * Runs an apply request for challenge data that arrives through saved state, and exposes the
 * result and a loading flag as state flows. The init block starts the request as soon as the view
 * model is created. challengeApply collects the use-case flow on the IO dispatcher and publishes
 * each result briefly. It then clears loading and resets the result to Loading.
 */
package com.selnolio.parttimestudy.ui.webView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.usecase.ApplyUseCase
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

/**
 * Hilt supplies the SavedStateHandle, which holds the arguments the screen was opened with.
 */
@HiltViewModel
class WebApplyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val applyUseCase: ApplyUseCase
) : ViewModel() {

    /**
     * The result starts as Loading, so collectors see a pending state before any response arrives.
     */
    private val _challengeApply = MutableStateFlow<BaseResource<ApplyChallengeData>>(BaseResource.Loading())
    val challengeApply = _challengeApply

    private val _type = MutableStateFlow("")
    private val _loading = MutableStateFlow(true)
    val type: StateFlow<String> = _type
    val loading: StateFlow<Boolean> = _loading

    init {
        val applyData = savedStateHandle.get<ApplyChallengeBody>("applyData")
        // Without applyData no request is made, type stays empty and loading stays true.
        if(applyData != null) {
            challengeApply(applyData)
            // first() needs at least one item in orderItemChallenges, and it throws on an empty
            // list.
            _type.value = applyData.orderItemChallenges.first().challengeType
        }
    }

    fun isLoading(bool: Boolean) {
        _loading.value = bool
    }

    /**
     * Each call resets loading and the result first, and the returned Job lets the caller cancel
     * or join the request.
     */
    fun challengeApply(applyData: ApplyChallengeBody): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _challengeApply.value = BaseResource.Loading()
        applyUseCase.apply(applyData).catch {
            _challengeApply.value = BaseResource.Error(ErrorData(it.toString()))
        }.collectLatest {
            _challengeApply.value = it
            delay(400)
            _loading.value = false
            _challengeApply.value = BaseResource.Loading()
        }
    }
}
