/*
 * Turns a date from the saved state into a daily study report and its comment, and lets the user
 * replace that comment. At construction the date is read once and stored, then two IO coroutines
 * fetch the report and the comment through the use case. Each fetch writes a BaseResource into its
 * own flow. Both fetches and the comment update share one loading flag: they set it true on start
 * and false after each emission or error.
 */
package com.selnolio.parttimestudy.ui.report.dailyReport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtavia.parttimestudy.data.DailyCommentBody
import com.valtavia.parttimestudy.data.DailyCommentData
import com.valtavia.parttimestudy.data.DailyFilmingData
import com.valtavia.parttimestudy.data.ReportDailyData
import com.valtavia.parttimestudy.usecase.ReportUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class DailyReportViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle, private val reportUseCase: ReportUseCase
) : ViewModel() {

    // 날짜
    private val _date = MutableStateFlow("")
    val date: StateFlow<String>
        get() = _date

    private fun setDate(date: String) {
        _date.value = date
    }

    // 데일리 리포트
    private val _reportDaily: MutableStateFlow<BaseResource<ReportDailyData>> =
        MutableStateFlow(BaseResource.Loading())
    val reportDaily: MutableStateFlow<BaseResource<ReportDailyData>> = _reportDaily

    // 이미지
    private val _filmingData: MutableStateFlow<List<DailyFilmingData>> = MutableStateFlow(listOf())
    val filmingData: StateFlow<List<DailyFilmingData>>
        get() = _filmingData

    fun setFilmingData(data: List<DailyFilmingData>) {
        _filmingData.value = data
    }

    // 차트 자세히 보기 체크 박스
    private val _isBoxChecked = MutableStateFlow(false)
    val isBoxChecked: StateFlow<Boolean>
        get() = _isBoxChecked

    fun setBoxChecked(check: Boolean) {
        _isBoxChecked.value = check
    }

    // comment
    private val _comment: MutableStateFlow<BaseResource<DailyCommentData>> =
        MutableStateFlow(BaseResource.Loading())
    val comment: MutableStateFlow<BaseResource<DailyCommentData>> = _comment

    // comment change
    private val _commentChange: MutableStateFlow<BaseResource<String>> =
        MutableStateFlow(BaseResource.Loading())
    val commentChange: MutableStateFlow<BaseResource<String>> = _commentChange

    // loading
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * The loading flag starts true and is cleared here before any fetch, so with no saved date the
     * screen never shows loading.
     */
    init {
        _loading.value = false
        // With no "date" entry nothing is fetched, and both resource flows stay in Loading.
        val date = savedStateHandle.get<String>("date")
        date?.let {
            setDate(it)
            reportMonthlyList(it)
            comment(it)
        }
    }

    // 데일리 리포트
    private fun reportMonthlyList(requestDate: String): Job =
        viewModelScope.launch(context = Dispatchers.IO) {
            _loading.value = true
            _reportDaily.value = BaseResource.Loading()
            // catch only handles exceptions from the upstream flow and turns them into an Error
            // resource; exceptions thrown inside the collector block are not handled here.
            reportUseCase.daily(requestDate).catch {
                _reportDaily.value = BaseResource.Error()
                _loading.value = false
            }.collectLatest {
                _reportDaily.value = it
                _loading.value = false
            }
        }

    // 차트 밑에 코멘트
    private fun comment(requestDate: String): Job = viewModelScope.launch(context = Dispatchers.IO) {
        _loading.value = true
        _comment.value = BaseResource.Loading()
        reportUseCase.comment(requestDate).catch {
            _comment.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            _comment.value = it
            _loading.value = false
        }
    }

    // 코멘트 변경
    fun commentChange(message: String): Job = viewModelScope.launch(context = Dispatchers.IO) {
        _loading.value = true
        _commentChange.value = BaseResource.Loading()
        // The body uses whatever date init stored; a call made without a saved date sends the date
        // flow's initial value.
        val body = DailyCommentBody(date.value, message)
        reportUseCase.commentChange(body).catch {
            _commentChange.value = BaseResource.Error()
            // The Error value is held for 200 ms before loading is cleared and the flow is reset,
            // so observers have time to see it.
            delay(200)
            _loading.value = false
            _commentChange.value = BaseResource.Loading()
        }.collectLatest {
            _commentChange.value = it
            // If the use case emits again within these 200 ms, collectLatest cancels this block,
            // and the later value does the clearing and reset instead.
            delay(200)
            _loading.value = false
            // Resetting to Loading makes commentChange act as a one-shot event. Because the value
            // changes in between, a repeated identical result is still delivered.
            _commentChange.value = BaseResource.Loading()
        }
    }
}
