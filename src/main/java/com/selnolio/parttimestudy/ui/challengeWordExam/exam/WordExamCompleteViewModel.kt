/*
 * Holds the results shown after a word exam, filled once from the navigation arguments in
 * SavedStateHandle. Init copies type, examId, the elapsed time and the two counts into state flows
 * that the screen observes. Each count setter recomputes totalScore from type and both counts, so
 * type must be set before the counts.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.WordResultData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.time.Duration

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WordExamCompleteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase
) : ViewModel() {

    // 시험 결과 목록
    private val _wordExamResult = MutableStateFlow<BaseResource<List<WordResultData>>>(BaseResource.Loading())
    val wordExamResult: MutableStateFlow<BaseResource<List<WordResultData>>> = _wordExamResult

    private val _type = MutableStateFlow("")
    val type: StateFlow<String> get() = _type

    // 시험 아이디
    private val _examId = MutableStateFlow(0)
    val examId: StateFlow<Int> get() = _examId

    // 초
    private val _examTime = MutableStateFlow(0)
    val examTime: StateFlow<Int> get() = _examTime

    // 맞춘 개수
    private val _successCount = MutableStateFlow(0)
    val successCount: StateFlow<Int> get() = _successCount

    // 틀린 개수
    private val _failCount = MutableStateFlow(0)
    val failCount: StateFlow<Int> get() = _failCount

    private val _totalScore = MutableStateFlow(0)
    val totalScore: StateFlow<Int> get() = _totalScore

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> get() = _loading


    /**
     * Each argument is optional, and a missing key leaves that flow at its initial value. The
     * order matters because totalScore, called by the count setters, reads type.
     */
    init {
        // loading starts true but is cleared here before any argument is read.
        _loading.value = false
        savedStateHandle.get<String>("type")?.let { setType(it) }
        savedStateHandle.get<Int>("examId")?.let { setExamId(it) }
        savedStateHandle.get<String>("time")?.let { setExamTime(it) }
        savedStateHandle.get<Int>("successCount")?.let { setSuccessCount(it) }
        savedStateHandle.get<Int>("failCount")?.let { setFailCount(it) }

    }


    private fun setType(type: String) {
        _type.value = type
    }

    private fun setExamId(id: Int) {
        _examId.value = id
    }

    /**
     * Gives the elapsed seconds from the given start time to the server's current time, e.g. a
     * start of 10:00:00 and a server time of 10:03:20 give 200.
     */
    private fun setExamTime(time: String) {
        val duration = Duration.between(
            DateTimeUtil.convertLongDateTime(time),
            DateTimeUtil.serverDateTime()
        )

       val seconds = duration.seconds
        _examTime.value = seconds.toInt()
    }

    private fun setSuccessCount(count: Int) {
        _successCount.value = count
        // Runs once per setter, so init first scores with failCount still 0 and then scores again
        // once failCount is set.
        totalScore()
    }

    private fun setFailCount(count: Int) {
        _failCount.value = count
        totalScore()
    }

    // 영어 단어 유형은 문항당 5점, 그 외는 10점
    private fun totalScore() {
        // e.g. 8 correct and 2 wrong give (8 - 2) * 5 = 30 for an English word type and 60
        // otherwise, and more wrong than correct answers give a negative score.
        val scoreWeight = if (ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(type.value))) 5 else 10
        _totalScore.value = ((successCount.value - failCount.value) * scoreWeight)
    }
}
