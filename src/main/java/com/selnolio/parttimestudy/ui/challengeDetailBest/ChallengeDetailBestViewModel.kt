/*
 * Holds the state for a screen that lists best entries per challenge type: challengeType fetches
 * the list through ChallengeUseCase.best and publishes it in bestType, loading tracks whether a
 * fetch is still running, and type keeps the selected type. Each fetch runs on Dispatchers.IO, and
 * only the most recently started one is kept in bestJob.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.BestTypeData
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class ChallengeDetailBestViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) :
    ViewModel() {

    /**
     * Starts as Loading; no code in this class writes to it later.
     */
    private val _userData: MutableStateFlow<BaseResource<UserInfoData>> =
        MutableStateFlow(BaseResource.Loading())
    val userData = _userData

    private val _bestType: MutableStateFlow<BaseResource<List<BestTypeData>>> =
        MutableStateFlow(BaseResource.Loading())
    val bestType = _bestType

    /**
     * Starts as null and is written only through typeSelect.
     */
    private val _type: MutableStateFlow<String?> = MutableStateFlow(null)
    val type: StateFlow<String?> get() = _type

    private var bestJob: Job? = null

    /**
     * Starts true, but init sets it to false at once, so the screen sees no loading until the
     * first challengeType call.
     */
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    fun typeSelect(type: String?) {
        _type.value = type
    }

    /**
     * Sets loading back to false and clears the selected type before any fetch has been requested.
     */
    init {
        _loading.value = false
        typeSelect(null)
    }

    /**
     * Each call launches a separate coroutine on Dispatchers.IO and cancels the one
     * started by an earlier call.
     */
    fun challengeType(bestChallengeType: String) = viewModelScope.launch(Dispatchers.IO) {
        // Set before the result is reset, so the screen shows loading until the collect block or
        // the catch block clears it.
        _loading.value = true

        // Clears the list from an earlier type so it is not shown while the new one loads.
        _bestType.value = BaseResource.Loading()
        challengeUseCase.best(bestChallengeType)
            .catch {
                _bestType.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {
                _bestType.value = it
                delay(200)

                _loading.value = false
            }
    }.also {
        // Runs after launch has returned, so the earlier job is cancelled only once the new
        // coroutine has already been started.
        bestJob?.cancel()
        bestJob = it
    }
}
