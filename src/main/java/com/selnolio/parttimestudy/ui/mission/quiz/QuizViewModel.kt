/*
 * Holds the state for a quiz screen: it checks participation on creation, then loads questions,
 * history, or submits an answer on request. Each loader calls a MissionUseCase flow and writes
 * every emission, or any error, into its own state flow. All loaders share one loading flag. The
 * chosen answer is kept in a separate flow and read when a submission starts, so it must be set
 * first.
 */
package com.selnolio.parttimestudy.ui.mission.quiz

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.QuizParticipantBody
import com.valtavia.parttimestudy.data.QuizParticipantCheckData
import com.valtavia.parttimestudy.data.QuizParticipantData
import com.valtavia.parttimestudy.data.QuizQuestionData
import com.valtavia.parttimestudy.usecase.MissionUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val missionUseCase: MissionUseCase

) : ViewModel() {

    /**
     * Starts as Loading, so observers see Loading until the first emission arrives.
     */
    private val _quizParticipantCheck =
        MutableStateFlow<BaseResource<QuizParticipantCheckData>>(BaseResource.Loading())
    val quizParticipantCheck: MutableStateFlow<BaseResource<QuizParticipantCheckData>> = _quizParticipantCheck

    private val _quizQuestion =
        MutableStateFlow<BaseResource<QuizQuestionData>>(BaseResource.Loading())

    val quizQuestion: MutableStateFlow<BaseResource<QuizQuestionData>> = _quizQuestion

    private val _quizHistory =
        MutableStateFlow<BaseResource<QuizParticipantData>>(BaseResource.Loading())
    val quizHistory: MutableStateFlow<BaseResource<QuizParticipantData>> = _quizHistory

    private val _quizParticipant =
        MutableStateFlow<BaseResource<QuizParticipantData>>(BaseResource.Loading())

    val quizParticipant: MutableStateFlow<BaseResource<QuizParticipantData>> = _quizParticipant

    /**
     * Shared by all four loaders. Each sets it true when it starts and false on its own first
     * result or error, so it shows the latest change, not whether every request has finished.
     */
    private val _loading = MutableStateFlow(true)

    val loading: StateFlow<Boolean> get() = _loading

    private val _answer = MutableStateFlow("")

    val answer: StateFlow<String> get() = _answer


    /**
     * Only stores the answer. quizParticipant reads it once, when it is called.
     */
    fun checkAnswer(answer:String){
        _answer.value = answer
    }


    /**
     * The launched check sets loading back to true as soon as it runs.
     */
    init {
        _loading.value = false
        quizParticipantCheck()
    }


    private fun quizParticipantCheck() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _quizParticipantCheck.value = BaseResource.Loading()
        // catch sits before collectLatest, so any upstream exception becomes an Error built from
        // the throwable's toString. collectLatest drops the handling of a value that is still
        // running when a newer one arrives.
        missionUseCase.quizParticipantCheck()
            .catch {
                _quizParticipantCheck.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _quizParticipantCheck.value = it
                _loading.value = false
            }
    }

    fun quizQuestion() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _quizQuestion.value = BaseResource.Loading()
        missionUseCase.quizQuestion()
            .catch {
                _quizQuestion.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _quizQuestion.value = it
                _loading.value = false
            }
    }

    /**
     * The result has the same type as a submission result but is kept in its own flow.
     */
    fun quizHistory() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _quizHistory.value = BaseResource.Loading()
        missionUseCase.quizHistory()
            .catch {
                _quizHistory.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _quizHistory.value = it
                _loading.value = false
            }
    }

    /**
     * Pairs the id with the stored answer, so id 3 after checkAnswer("B") sends
     * QuizParticipantBody(3, "B").
     */
    fun quizParticipant(id:Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _quizParticipant.value = BaseResource.Loading()
        missionUseCase.quizParticipant(QuizParticipantBody(id, answer.value))
            .catch {
                _quizParticipant.value = BaseResource.Error(ErrorData(it.toString()))
                _loading.value = false
            }
            .collectLatest {
                _quizParticipant.value = it
                _loading.value = false
            }
    }


}
