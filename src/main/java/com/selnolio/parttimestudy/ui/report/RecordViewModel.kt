/*
 * Holds the state for a monthly report screen: a selected month, a page tag, a shared loading flag
 * and one resource flow per report view. Callers set or step the month, then launch
 * reportMonthlyList or reportAnalysis with a date string. Each load marks its target flow Loading,
 * collects the use case's flow on the IO dispatcher, and stores each emitted value, or an Error if
 * the flow fails. Every load writes the same loading flag, so when loads overlap it shows
 * whichever one wrote last.
 */
package com.selnolio.parttimestudy.ui.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.data.ReportMonthlyListData
import com.valtavia.parttimestudy.usecase.ReportUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RecordViewModel @Inject constructor(
    private val reportUseCase: ReportUseCase
) : ViewModel() {
    private val _reportMonthlyList = MutableStateFlow<BaseResource<List<ReportMonthlyListData>>>(BaseResource.Loading())
    val reportMonthlyList: MutableStateFlow<BaseResource<List<ReportMonthlyListData>>> = this._reportMonthlyList

    private val _analysis = MutableStateFlow<BaseResource<ReportAnalysisData>>(BaseResource.Loading())
    val analysis: MutableStateFlow<BaseResource<ReportAnalysisData>> = this._analysis

    private val _studyTimeAnalysis = MutableStateFlow<BaseResource<ReportAnalysisData>>(BaseResource.Loading())
    val studyTimeAnalysis: MutableStateFlow<BaseResource<ReportAnalysisData>> = this._studyTimeAnalysis

    private val _concentrationAnalysis = MutableStateFlow<BaseResource<ReportAnalysisData>>(BaseResource.Loading())
    val concentrationAnalysis: MutableStateFlow<BaseResource<ReportAnalysisData>> = this._concentrationAnalysis

    private val _achievementAnalysis = MutableStateFlow<BaseResource<ReportAnalysisData>>(BaseResource.Loading())
    val achievementAnalysis: MutableStateFlow<BaseResource<ReportAnalysisData>> = this._achievementAnalysis

    private val _pureRatioAnalysis = MutableStateFlow<BaseResource<ReportAnalysisData>>(BaseResource.Loading())
    val pureRatioAnalysis: MutableStateFlow<BaseResource<ReportAnalysisData>> = this._pureRatioAnalysis

    /**
     * The start value is the year-month part of DateTimeUtil.serverDateTime followed by "-01", so
     * it names the first day of that month.
     */
    private val _date = MutableStateFlow("${DateTimeUtil.dateTimeParse(DateTimeUtil.serverDateTime(), "yyyy-MM")}-01")
    val date: StateFlow<String> = this._date

    /**
     * The page tag starts as "LEFT", and setPage stores any string without checking it.
     */
    private val _page = MutableStateFlow("LEFT")
    val page : StateFlow<String> = this._page

    private val _loading = MutableStateFlow(true)
    val loading : StateFlow<Boolean> = this._loading

    fun setPage(page : String){
        this._page.value = page
    }

    fun changeDate(date : String){
        this._date.value = date
    }


    /**
     * Moves the stored date one month forward. The new string comes from toString on the converted
     * value, so later reads get whatever form that produces.
     */
    fun plusDate(){
        this._date.value = DateTimeUtil.convertDate(this.date.value).plusMonths(1).toString()
    }

    fun minusDate(){
        this._date.value = DateTimeUtil.convertDate(this.date.value).minusMonths(1).toString()
    }

    fun reportMonthlyList(requestDate : String): Job = viewModelScope.launch(Dispatchers.IO) {
        this@RecordViewModel._loading.value = true
        // The list is reset to Loading first, so observers drop the previous month's list while
        // the new request runs.
        this@RecordViewModel._reportMonthlyList.value = BaseResource.Loading()

        reportUseCase.list(requestDate)
            .catch {

                // Only failures from the list flow reach this point. The Error stored here carries
                // no detail from the caught exception.
                this@RecordViewModel._reportMonthlyList.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {

                this@RecordViewModel._reportMonthlyList.value = it
                _loading.value = false
            }
    }

    // Without a type the result goes to the general analysis flow, requested as "STUDY_TIME".
    fun reportAnalysis(requestDate: String, reportAnalysisType: String? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        this@RecordViewModel._loading.value = true
        // Only these four exact strings pick a dedicated flow. Null or any other text falls
        // through to _analysis.
        val target = when(reportAnalysisType){
            "STUDY_TIME" -> this@RecordViewModel._studyTimeAnalysis
            "CONCENTRATION_TIME" -> this@RecordViewModel._concentrationAnalysis
            "PURE_STUDY_RATIO" -> this@RecordViewModel._pureRatioAnalysis
            "ACHIEVEMENT" -> this@RecordViewModel._achievementAnalysis
            else -> this@RecordViewModel._analysis
        }
        target.value = BaseResource.Loading()


        // A call with null and a call with "STUDY_TIME" send the same request. The first fills
        // _analysis and the second fills _studyTimeAnalysis.
        reportUseCase.analysis(requestDate, reportAnalysisType ?: "STUDY_TIME")
            .catch {

                target.value = BaseResource.Error()
                _loading.value = false
            }
            .collectLatest {

                // Each emission replaces the target's value and clears the shared loading flag,
                // even if another load is still running.
                target.value = it
                _loading.value = false
            }
    }
}
