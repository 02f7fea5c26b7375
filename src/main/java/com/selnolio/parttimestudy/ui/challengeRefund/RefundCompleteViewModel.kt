/*
 * Loads refund details for a "returnId" taken from saved state when the view model is built, and
 * on request loads in-progress challenge lists to recommend after a refund. Each loader launches
 * on the IO dispatcher, sets the shared loading flag and resets its resource flow to Loading. It
 * then collects its use case flow, storing each emission, or an Error built from a caught
 * exception, and finally clears the flag. challengeTypeToRecommend picks one or two search types
 * from the refunded challenge type. challengeList keeps a small list of picked challenges.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.data.RefundInfoData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.RefundUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RefundCompleteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val refundUseCase: RefundUseCase,
    private val challengeUseCase: ChallengeUseCase,
) : ViewModel() {

    /**
     * Stays Loading until the first emission or error arrives.
     */
    private val _refundInfo = MutableStateFlow<BaseResource<RefundInfoData>>(BaseResource.Loading())
    val refundInfo: MutableStateFlow<BaseResource<RefundInfoData>> = _refundInfo

    private val _challengeTypeList =
        MutableStateFlow<BaseResource<List<ChallengeTypeData>>>(BaseResource.Loading())
    val challengeTypeList: StateFlow<BaseResource<List<ChallengeTypeData>>> =
        _challengeTypeList

    /**
     * challengeList mutates and returns this same list instance in place.
     */
    private val _challengeList = MutableStateFlow<MutableList<ChallengeTypeData>>(mutableListOf())
    val challengeList: StateFlow<List<ChallengeTypeData>> =
        _challengeList

    var chosimChallenge = ""
    /**
     * Shared by both loaders, so whichever finishes last decides its value; it starts true.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        // Without a "returnId" no request is made, so refundInfo stays Loading and loading stays
        // true.
        savedStateHandle.get<Int>("returnId")?.let { returnId ->
            refundInfo(returnId)
        }
    }

    /**
     * refund info API
     */
    private fun refundInfo(returnId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _refundInfo.value = BaseResource.Loading()

        // The use case takes the id as a string, so the Int from saved state is converted here.
        refundUseCase.info(returnId.toString())
            .catch  { e ->
                _refundInfo.value = BaseResource.Error(ErrorData(e.toString()))
                // The catch handles only exceptions from the upstream flow and turns them into an
                // Error, so loading is still cleared on failure.
                _loading.value = false
            }.collectLatest { studyCafe ->
                _refundInfo.value = studyCafe
                // collectLatest cancels this delay when a newer emission arrives, so loading stays
                // true until 200 ms after the last emission.
                delay(200L)
                _loading.value = false
            }
    }


    /**
     * challenge types API
     */
    private fun challengeTypeList(challengeSearchType: String) =
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _challengeTypeList.value = BaseResource.Loading()

            // The status is fixed to "IN_PROGRESS", so only the search type varies between calls.
            challengeUseCase.list(challengeSearchType, "IN_PROGRESS")
                .catch { e ->
                    _challengeTypeList.value = BaseResource.Error(ErrorData(e.toString()))
                    _loading.value = false
                }
                .collectLatest { typeList ->
                    _challengeTypeList.value = typeList
                    // Unlike the refund loader, the flag is cleared with no delay.
                    _loading.value = false
                }
        }


    /**
     * challenge refund type -> challenge
     */
    fun challengeTypeToRecommend(challengeType: String) =
        viewModelScope.launch(Dispatchers.IO) {

            // There is no else branch, so an unlisted type starts no request and challengeTypeList
            // keeps its previous value. For example, "INFLUENCER" loads "WANT_DAY", then 400 ms
            // later "THREE_DAY".
            when (challengeType) {
                "INFLUENCER" -> {
                    challengeTypeList("WANT_DAY")
                    // challengeTypeList returns its Job at once. This delay only spaces out the
                    // two launches and does not wait for the first result, so both write the same
                    // flow and the later emission replaces the earlier one.
                    delay(400L)
                    challengeTypeList("THREE_DAY")
                }
                "TUTORIAL" -> {
                    challengeTypeList("WANT_DAY")
                    delay(400L)
                    challengeTypeList("ONE_DAY_ONE_HOUR")
                }
                "THREE_DAY_10H", "THREE_DAY_20H", "THREE_DAY_30H", "THREE_DAY_50H", "SEVEN_DAY_100H", "SEVEN_DAY_20H", "SEVEN_DAY_40H", "SEVEN_DAY_70H" -> {
                    challengeTypeList("ONE_DAY_ONE_HOUR")
                    delay(400L)
                    challengeTypeList("WAKE_UP")
                }
                "ONE_DAY_ONE_HOUR_MON", "ONE_DAY_ENGLISH_WORD_FRI", "ONE_DAY_ENGLISH_WORD_MON", "ONE_DAY_ENGLISH_WORD_SAT", "ONE_DAY_ENGLISH_WORD_SUN", "ONE_DAY_ENGLISH_WORD_TUE", "ONE_DAY_ENGLISH_WORD_WED", "ONE_DAY_ENGLISH_PHRASE_FRI", "ONE_DAY_ENGLISH_PHRASE_MON", "ONE_DAY_ENGLISH_PHRASE_SAT", "ONE_DAY_ENGLISH_PHRASE_SUN", "ONE_DAY_ENGLISH_PHRASE_TUE", "ONE_DAY_ENGLISH_PHRASE_WED", "ONE_DAY_ENGLISH_PHRASE_THUR", "ONE_DAY_ENGLISH_WORD_THUR", "ONE_DAY_TWO_HOUR_FRI", "ONE_DAY_TWO_HOUR_MON", "ONE_DAY_TWO_HOUR_SAT", "ONE_DAY_TWO_HOUR_SUN", "ONE_DAY_TWO_HOUR_TUE", "ONE_DAY_TWO_HOUR_WED", "ONE_DAY_TWO_HOUR_THUR", "ONE_DAY_ONE_HOUR_TUE", "ONE_DAY_ONE_HOUR_WED", "ONE_DAY_ONE_HOUR_FRI", "ONE_DAY_ONE_HOUR_SAT", "ONE_DAY_ONE_HOUR_SUN", "ONE_DAY_ONE_HOUR_THUR" -> {
                    challengeTypeList("WANT_DAY")
                    delay(400L)
                    challengeTypeList("WAKE_UP")
                }
                "WEEKEND_5H", "WEEKEND_10H", "WEEKEND_20H", "WEEKEND_30H" -> {
                    challengeTypeList("WAKE_UP")
                    delay(400L)
                    challengeTypeList("MORNING")
                }
                "WAKE_UP_HARD" -> {
                    challengeTypeList("THREE_DAY")
                    delay(400L)
                    challengeTypeList("MORNING")
                }
                "WANT_DAY_DIFFICULT", "WANT_DAY" -> {
                    challengeTypeList("WAKE_UP")
                    delay(400L)
                    challengeTypeList("MORNING")
                }

                "NIGHT" -> {
                    challengeTypeList("MORNING")
                    delay(400L)
                    challengeTypeList("WAKE_UP")
                }
                "MORNING" -> {
                    challengeTypeList("ONE_DAY_TWO_HOUR")
                    delay(400L)
                    challengeTypeList("NIGHT")
                }
                "WITHOUT_DEPOSIT" -> {
                    challengeTypeList("WAKE_UP")
                    delay(400L)
                    challengeTypeList("ONE_DAY_TWO_HOUR")
                }
                "WAKE_UP" -> {
                    challengeTypeList("ONE_DAY_TWO_HOUR")
                    delay(400L)
                    challengeTypeList("MORNING")
                }
                "CHOSIM_STUDY_CAFE_SEVEN_DAY_20H" -> {
                    // Each of the three study-cafe types loads only the "STUDY_CAFE" list, with no
                    // second request or delay.
                    challengeTypeList("STUDY_CAFE")
                }
                "CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR" -> {
                    challengeTypeList("STUDY_CAFE")
                }
                "CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR" -> {
                    challengeTypeList("STUDY_CAFE")
                }
            }
        }

    /**
     * Adds a chosen challenge; the list is cleared first once it holds more than one entry.
     */
    fun challengeList(challenge: ChallengeTypeData): List<ChallengeTypeData> {
        // The list is cleared only when it already holds two or more entries. With 0 or 1 entries
        // the add gives 1 or 2; with 2 it is cleared and the add leaves 1, so it never holds more
        // than two.
        if(challengeList.value.size > 1)
            _challengeList.value.clear()
        _challengeList.value.add(challenge)
        // Returns the same mutable instance stored in the flow, not a copy.
        return challengeList.value
    }

}
