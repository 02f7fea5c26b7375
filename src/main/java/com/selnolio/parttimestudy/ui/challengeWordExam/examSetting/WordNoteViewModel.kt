/*
 * Loads the exam settings for one challenge from the saved navigation argument and exposes them as
 * state flows for the screen. On creation, the init block reads the SettingBody. It sends a word
 * request if the type is one of the English word types and a phrase request otherwise, then
 * records the challenger id and type. Each request runs on the IO dispatcher and sets loading
 * first. It then pushes each emitted resource to its flow and, after a short delay, clears loading
 * and resets that flow to Loading. The screen supplies setting data and the meaning toggle through
 * the public setters.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.PhraseSettingBody
import com.valtavia.parttimestudy.data.PhraseSettingData
import com.valtavia.parttimestudy.data.SettingBody
import com.valtavia.parttimestudy.data.SettingData
import com.valtavia.parttimestudy.data.WordSettingBody
import com.valtavia.parttimestudy.data.WordSettingData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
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
class WordNoteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    /**
     * Starts as Loading and returns to Loading 200 ms after each result, so collectors must act on
     * a result when it arrives rather than read the current value later.
     */
    private val _wordSetting: MutableStateFlow<BaseResource<List<WordSettingData>?>> = MutableStateFlow(BaseResource.Loading())
    val wordSetting: MutableStateFlow<BaseResource<List<WordSettingData>?>> = _wordSetting

    /**
     * Follows the same Loading, result, Loading cycle as the word flow, but only for phrase types.
     */
    private val _phraseSetting: MutableStateFlow<BaseResource<List<PhraseSettingData>?>> = MutableStateFlow(BaseResource.Loading())
    val phraseSetting: MutableStateFlow<BaseResource<List<PhraseSettingData>?>> = _phraseSetting

    private val _settingData = MutableStateFlow<List<SettingData>>(emptyList())
    val settingData: StateFlow<List<SettingData>> = _settingData

    private val _challengerId = MutableStateFlow<Int>(0)
    val challengerId: StateFlow<Int> = _challengerId

    private val _challengerType = MutableStateFlow<String>("")
    val challengerType: StateFlow<String> = _challengerType

    private val _type = MutableStateFlow<String>("")
    val type: StateFlow<String> = _type

    /**
     * Defaults to true until setIsMean is called.
     */
    private val _isMean = MutableStateFlow(true)
    val isMean: StateFlow<Boolean> = _isMean

    /**
     * True from creation, so if no "data" argument exists and no request starts, loading never
     * becomes false.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init {
        savedStateHandle.get<SettingBody>("data")?.let { settingBody ->
            _type.value = settingBody.type
            // valueOf throws if the type string is not exactly a ChallengeType constant name; any
            // valid type outside englishWordTypes takes the phrase branch.
            if(ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(settingBody.type))) {
                wordSetting(
                    WordSettingBody(
                        wordType = settingBody.type,
                        challengerId = settingBody.challengerId,
                        applyUnit = settingBody.applyUnit
                    )
                )
            }else {
                phraseSetting(
                    PhraseSettingBody(
                        phraseType = settingBody.type,
                        challengerId = settingBody.challengerId,
                        applyUnit = settingBody.applyUnit
                    )
                )
            }
            // These run right after the request is launched, not after it finishes, so the id and
            // type are set before any result arrives.
            setChallengerId(settingBody.challengerId)
            setChallengerType(settingBody.type)
        }
    }

    private fun setChallengerId(id : Int) {
        _challengerId.value = id
    }

    private fun setChallengerType(type : String) {
        _challengerType.value = type
    }

    fun setSettingData(data: List<SettingData>) {
        _settingData.value = data
    }

    fun setIsMean(data : Boolean) {
        _isMean.value = data
    }

    private fun wordSetting(body : WordSettingBody): Job = viewModelScope.launch(Dispatchers.IO) {
        // Setting loading and Loading before collecting clears any earlier result while the new
        // request is pending.
        _loading.value = true
        _wordSetting.value = BaseResource.Loading()
        challengeUseCase.wordSetting(body)
            .catch {
                // The resource is set to Error here and loading is cleared after a failure.
                _wordSetting.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _wordSetting.value = it
                // collectLatest cancels this block if a newer value is emitted during the delay,
                // so only the last emission clears loading and resets the flow.
                delay(200)
                _loading.value = false
                // After the reset, the value no longer holds the data, only whatever collectors
                // captured when it was emitted.
                _wordSetting.value = BaseResource.Loading()
            }
    }

    /**
     * Mirrors wordSetting for phrase requests, writing to the phrase flow.
     */
    private fun phraseSetting(body : PhraseSettingBody): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _phraseSetting.value = BaseResource.Loading()
        challengeUseCase.phraseSetting(body)
            .catch {
                // After a failure the phrase flow stays at Error, since only the collect block
                // resets it to Loading.
                _phraseSetting.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _phraseSetting.value = it
                delay(200)
                _loading.value = false
                _phraseSetting.value = BaseResource.Loading()
            }
    }
}
