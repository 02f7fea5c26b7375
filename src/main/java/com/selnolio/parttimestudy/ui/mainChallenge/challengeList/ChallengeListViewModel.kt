/*
 * Loads the challenge list for one search type taken from the saved navigation state and publishes
 * it through two state flows: the list resource and a loading flag. The init block picks a loader
 * from the search type. NON_PAY, ONE_DAY and N_DAY each merge several category queries into one
 * list, and any other value is queried directly. Every loader runs in viewModelScope on the IO
 * dispatcher and writes both flows, so observers always see Loading before the result.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ChallengeListViewModel @Inject constructor(
    private val savedStateHandle : SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
): ViewModel() {

    /**
     * Backing flow for the list resource. It starts as Loading so the screen has a state before
     * any query returns.
     */
    internal val _challengeList = MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val challengeList: MutableStateFlow<BaseResource<List<ChallengeTypeData>>> = _challengeList

    /**
     * Starts true, so a progress indicator can show before the loader coroutine runs.
     */
    internal val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> get() = _loading

    /**
     * This default is replaced in init by the "item" argument.
     */
    private var challengeSearchType = "TO_OPEN"
    /**
     * Status string passed to the direct query. Only challengeTypeList assigns it, so the grouped
     * loaders leave it at "IN_PROGRESS".
     */
    var challengeStatus : String = "IN_PROGRESS"

    init {

        // The "item" entry must be in the saved state. If it is missing, the !! throws while the
        // ViewModel is being built, before any loading starts.
        challengeSearchType = savedStateHandle.get<String>("item")!!

        // Grouped search types load several lists; anything else is queried directly
        when(challengeSearchType){
            "NON_PAY" -> {
                challengeTypeNonPay()
            }
            "ONE_DAY" -> {
                challengeTypeOneDay()
            }
            "N_DAY" -> {
                challengeTypeNDay()
            }
            else -> {
                challengeTypeList(challengeSearchType)
            }
        }

    }

    /**
     * Direct query for a single search type. It publishes each emission of the use-case flow as it
     * arrives.
     */
    private fun challengeTypeList(challengeSearchType : String) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true

        // For example, "TO_OPEN" queries with status "READY", while any other type, such as
        // "WAKE_UP", uses "IN_PROGRESS".
        challengeStatus =
            if (challengeSearchType == "TO_OPEN")
                "READY"
            else "IN_PROGRESS"

        _challengeList.value = BaseResource.Loading()
        // catch turns an upstream failure into an Error resource with the exception message, or an
        // empty string if there is none, and clears the loading flag.
        challengeUseCase.list(challengeSearchType, challengeStatus).catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            _challengeList.value = it
            _loading.value = false

        }
    }

    /**
     * Gathers four one-day categories in order. Each collectLatest suspends until its flow
     * completes, so the next request starts only after the previous one finishes.
     */
    private fun challengeTypeOneDay() = viewModelScope.launch(Dispatchers.IO) {
        val challengeTypeOneDayList = mutableListOf<ChallengeTypeData>()
        _loading.value = true

        _challengeList.value = BaseResource.Loading()
        challengeUseCase.list("ONE_DAY_ONE_HOUR").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            // orEmpty means an emission with null data adds nothing, so the merged list only
            // grows.
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        challengeUseCase.list("ONE_DAY_TWO_HOUR").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        challengeUseCase.list("ONE_DAY_ENGLISH_WORD").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        challengeUseCase.list("ONE_DAY_ENGLISH_PHRASE").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        // Sorts ascending by challengeTime. sortedBy is stable, so entries with equal times keep
        // the order in which the categories were fetched.
        val sortList = challengeTypeOneDayList.sortedBy { it.challengeTime }

        // The merged list is published only once, after all four flows have finished.
        _challengeList.value = BaseResource.Success(sortList)
        _loading.value = false

    }

    /**
     * Merges the WITHOUT_DEPOSIT and WAKE_UP results in fetch order, without sorting.
     */
    private fun challengeTypeNonPay() = viewModelScope.launch(Dispatchers.IO) {
        val challengeTypeOneDayList = mutableListOf<ChallengeTypeData>()
        _loading.value = true

        _challengeList.value = BaseResource.Loading()
        challengeUseCase.list("WITHOUT_DEPOSIT").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        challengeUseCase.list("WAKE_UP").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        // The mutable list itself is published as the Success data.
        _challengeList.value = BaseResource.Success(challengeTypeOneDayList)
        _loading.value = false
    }
    /**
     * Merges the THREE_DAY results, then SEVEN_DAY, unsorted, in the same sequential way as the
     * other grouped loaders.
     */
    private fun challengeTypeNDay() = viewModelScope.launch(Dispatchers.IO) {
        val challengeTypeOneDayList = mutableListOf<ChallengeTypeData>()
        _loading.value = true

        _challengeList.value = BaseResource.Loading()
        challengeUseCase.list("THREE_DAY").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        challengeUseCase.list("SEVEN_DAY").catch {
                throwable ->
            _challengeList.value = BaseResource.Error(throwable.localizedMessage.orEmpty(),null)
            _loading.value = false

        }.collectLatest {
            challengeTypeOneDayList.addAll(it.data.orEmpty())
        }

        _challengeList.value = BaseResource.Success(challengeTypeOneDayList)
        _loading.value = false
    }

}
