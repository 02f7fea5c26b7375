/*
 * Loads one exam result when the view model is created, choosing a word or phrase result from the
 * challenge type in the saved state. The chosen loader runs a use-case flow on the IO dispatcher
 * and copies each emission into its result flow, while a shared loading flag tracks progress. Only
 * one of the two result flows is ever filled; the other stays in Loading. Settings, failed-word
 * ids and the meaning toggle are not loaded here and are only held for the UI through setters.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.PhraseResultListData
import com.valtavia.parttimestudy.data.SettingData
import com.valtavia.parttimestudy.data.WordResultListData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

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
class WordExamResultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so collectors see a pending state before the request begins; for a phrase
     * exam it never leaves Loading.
     */
    private val _wordExamResult = MutableStateFlow<BaseResource<WordResultListData>>(BaseResource.Loading())
    val wordExamResult = _wordExamResult

    private val _phraseExamResult = MutableStateFlow<BaseResource<PhraseResultListData>>(BaseResource.Loading())
    val phraseExamResult = _phraseExamResult

    private val _type:MutableStateFlow<String> = MutableStateFlow("")
    val type: StateFlow<String> get() = _type

    private val _settingData: MutableStateFlow<List<SettingData>> = MutableStateFlow(emptyList())
    val settingData: StateFlow<List<SettingData>> get() = _settingData

    private val _wordFailData: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    val wordFailData: StateFlow<List<Int>> get() = _wordFailData

    private val _isMean:MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isMean: StateFlow<Boolean> get() = _isMean

    /**
     * True from construction, so the screen shows loading even when init starts no request.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading

    init {
         // Both "type" and "examId" must be present; if either is missing, no request starts and
         // every flow keeps its initial value.
         savedStateHandle.get<String>("type")?.let { type ->
             savedStateHandle.get<Int>("examId")?.let { examId ->
                 _type.value = type
                // valueOf throws if the string is not an exact ChallengeType constant name, and by
                // then the type has already been published.
                val eType = ChallengeType.valueOf(type)
                if (ChallengeGroups.englishWordTypes.contains(eType)){
                    println("word")
                    wordExamResult(examId)
                }
                else {
                    println("phrase")
                    phraseExamResult(examId)
                }
             }
         }
    }

    fun setSettingData(data: List<SettingData>) {
        _settingData.value = data
    }

    fun setFailData(data: List<Int>) {
        _wordFailData.value = data
    }

    fun setIsMean(data: Boolean) {
        _isMean.value = data
    }

    private fun wordExamResult(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _wordExamResult.value = BaseResource.Loading()
        // The exam id is sent as its decimal string, so 42 becomes "42". An upstream exception
        // becomes Error and clears the loading flag.
        challengeUseCase.wordExamResult(id.toString()).catch {
            _wordExamResult.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _wordExamResult.value = it
            // collectLatest cancels this block if a newer value arrives within 200 ms, so loading
            // clears only after the last emission has stood that long.
            delay(200)
            _loading.value = false

        }
    }

    private fun phraseExamResult(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _phraseExamResult.value = BaseResource.Loading()
        challengeUseCase.phraseExamResult(id.toString()).catch {
            _phraseExamResult.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _phraseExamResult.value = it
            // Same timing as the word loader: loading clears 200 ms after the last emission.
            delay(200)
            _loading.value = false
        }
    }

}
