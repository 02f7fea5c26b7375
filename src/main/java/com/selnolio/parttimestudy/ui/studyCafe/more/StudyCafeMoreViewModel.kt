/*
 * Loads every study-cafe challenge once, when the view model is created, and exposes the result
 * together with a loading flag. The request's flow writes each emitted result into
 * studyCafeChallenge, turns a failure into an Error, and keeps a count of running requests that
 * drives loading.
 */
package com.selnolio.parttimestudy.ui.studyCafe.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.usecase.StudyCafeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every study-cafe challenge (no search type), where the main screen shows the recommended ones.
 */
@HiltViewModel
class StudyCafeMoreViewModel @Inject constructor(
    private val studyCafeUseCase: StudyCafeUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first result.
     */
    private val _studyCafeChallenge =
        MutableStateFlow<BaseResource<List<StudyCafeChallengeData>>>(BaseResource.Loading())
    /**
     * Exposed as the mutable flow itself, with no read-only view.
     */
    val studyCafeChallenge = _studyCafeChallenge

    /**
     * Counts requests in flight. For example, 0 means idle and 1 means one request is running,
     * which maps to loading = true.
     */
    private val _loadingCount = MutableStateFlow(0)
    val loading = _loadingCount.map { it > 0 }

    /**
     * The only call, so the list is fetched once for each view model instance.
     */
    init {
        studyCafeChallenge()
    }

    /**
     * flowOn moves only the upstream request to IO. onStart counts the request before it begins.
     * catch replaces a failure with an Error that has no cause. onCompletion gives the count back
     * after success, failure or cancellation, never letting it drop below 0.
     */
    private fun studyCafeChallenge() = viewModelScope.launch {
        studyCafeUseCase.studyCafeChallenge(null)
            .flowOn(Dispatchers.IO)
            .onStart { _loadingCount.value += 1 }
            .onEach { _studyCafeChallenge.emit(it) }
            .catch { _studyCafeChallenge.emit(BaseResource.Error()) }
            .onCompletion { _loadingCount.value = (_loadingCount.value - 1).coerceAtLeast(0) }
            .collect()
    }
}
