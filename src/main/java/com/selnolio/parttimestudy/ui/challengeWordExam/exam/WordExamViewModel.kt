package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnolio.parttimestudy.databinding.ItemWordExamBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.PhraseExamCompleteBody
import com.valtavia.parttimestudy.data.PhraseExamData
import com.valtavia.parttimestudy.data.WordExamCompleteBody
import com.valtavia.parttimestudy.data.WordExamCompleteData
import com.valtavia.parttimestudy.data.WordExamData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The daily word or phrase exam: loads today's questions, keeps the answer of the question on screen,
 * grades it, times it and sends the taken and failed ids when the last question is done.
 */
@HiltViewModel
class WordExamViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    private val challengerId = savedStateHandle.get<Int>("challengerId") ?: 0

    private val _type = MutableStateFlow(savedStateHandle.get<String>("type") ?: "")
    val type: StateFlow<String> get() = _type

    private val isWord get() = ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(type.value))

    private val _wordExam = MutableSharedFlow<BaseResource<List<WordExamData>>>()
    val wordExam: SharedFlow<BaseResource<List<WordExamData>>> get() = _wordExam

    private val _phraseExam = MutableSharedFlow<BaseResource<List<PhraseExamData>>>()
    val phraseExam: SharedFlow<BaseResource<List<PhraseExamData>>> get() = _phraseExam

    // A phrase result is handed on in the word result's shape, so one collector serves both.
    private val _examComplete = MutableSharedFlow<BaseResource<WordExamCompleteData>>()
    val examComplete: SharedFlow<BaseResource<WordExamCompleteData>> get() = _examComplete

    // The exam start, a LocalDateTime.toString() of the server clock.
    private val _startDatetime = MutableStateFlow(DateTimeUtil.serverDateTime().toString())
    val startDatetime: StateFlow<String> get() = _startDatetime

    private val _examNum = MutableStateFlow(0)
    val examNum: StateFlow<Int> get() = _examNum

    // The id of the right option of the question on screen, and the id the user picked (0: none).
    private val _successExam = MutableStateFlow(0)
    val successExam: StateFlow<Int> get() = _successExam

    private val _userExam = MutableStateFlow(0)
    val userExam: StateFlow<Int> get() = _userExam

    private val _adapterView = MutableStateFlow<ItemWordExamBinding?>(null)
    val adapterView: StateFlow<ItemWordExamBinding?> get() = _adapterView

    private val _takeExamWordIds = MutableStateFlow<List<Int>>(emptyList())
    val takeExamWordIds: StateFlow<List<Int>> get() = _takeExamWordIds

    private val _examFailWordIds = MutableStateFlow<List<Int>>(emptyList())
    val examFailWordIds: StateFlow<List<Int>> get() = _examFailWordIds

    private val _score = MutableStateFlow(0)
    val score: StateFlow<Int> get() = _score

    // Seconds spent on the question on screen.
    private val _time = MutableStateFlow(0)
    val time: StateFlow<Int> get() = _time

    // Emits when a question's time runs out.
    private val _timeOut = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val timeOut: SharedFlow<Unit> get() = _timeOut

    var timer: CountDownTimer? = null

    init {
        if (isWord) {
            viewModelScope.launch {
                challengeUseCase.wordExam(challengerId.toString())
                    .catch { _wordExam.emit(BaseResource.Error(it.message)) }
                    .collect { _wordExam.emit(it) }
            }
        } else {
            viewModelScope.launch {
                challengeUseCase.phraseExam(challengerId.toString())
                    .catch { _phraseExam.emit(BaseResource.Error(it.message)) }
                    .collect { _phraseExam.emit(it) }
            }
        }
    }

    fun setExamNum(num: Int) {
        _examNum.value = num
    }

    fun setSuccessExam(id: Int) {
        _successExam.value = id
    }

    fun setUserExam(id: Int) {
        _userExam.value = id
    }

    fun setAdapterView(view: ItemWordExamBinding) {
        _adapterView.value = view
    }

    /** Counts the question's time down on its progress ring; at the end [timeOut] emits. */
    fun startTimer(millis: Long) {
        timer?.cancel()
        _time.value = 0
        timer = object : CountDownTimer(millis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                _time.value = ((millis - millisUntilFinished) / 1000).toInt()
                adapterView.value?.circleProgressBar?.progress = millisUntilFinished * 100f / millis
            }

            override fun onFinish() {
                _time.value = (millis / 1000).toInt()
                _timeOut.tryEmit(Unit)
            }
        }.start()
    }

    /** Grades the question on screen: records it as taken, and as failed unless the pick is right. */
    fun examCheck(): Boolean {
        val success = userExam.value == successExam.value
        _takeExamWordIds.value += successExam.value
        if (!success) _examFailWordIds.value += successExam.value
        // 5 points a word (20 questions) or 10 a phrase (10 questions), as the complete screen counts.
        _score.value = (takeExamWordIds.value.size - examFailWordIds.value.size) * (if (isWord) 5 else 10)
        return success
    }

    fun examComplete() = viewModelScope.launch {
        val result = if (isWord) {
            challengeUseCase.wordExamComplete(
                WordExamCompleteBody(challengerId, type.value, takeExamWordIds.value, examFailWordIds.value, score.value)
            )
        } else {
            challengeUseCase.phraseExamComplete(
                PhraseExamCompleteBody(challengerId, type.value, takeExamWordIds.value, examFailWordIds.value, score.value)
            ).map { resource ->
                when (resource) {
                    is BaseResource.Success -> BaseResource.Success(resource.success?.let {
                        WordExamCompleteData(it.examPhraseId, it.challengerId, it.score)
                    })
                    is BaseResource.Error -> BaseResource.Error(resource.error)
                    is BaseResource.Loading -> BaseResource.Loading()
                }
            }
        }
        result.onEach { _examComplete.emit(it) }
            .catch { _examComplete.emit(BaseResource.Error(it.message)) }
            .collect()
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
