/*
 * Backs a screen that lists a day's challenge records and word and phrase exam results, and runs
 * actions on filmed records, with each server call's outcome kept in its own state flow as a
 * BaseResource. Every request launches on viewModelScope with the IO dispatcher and collects a
 * flow from ChallengeUseCase or FilmingUseCase. On failure, an ApiRequestException with a message
 * goes through BaseResource.fromString, and anything else becomes a network error. The record date
 * and exam date sit in their own flows and are read only when recordList or examList starts, so
 * callers set the date first. A single loading flag is shared by all requests.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengeRecordData
import com.valtavia.parttimestudy.data.PhraseResultRecordsDateData
import com.valtavia.parttimestudy.data.RecordLastDate
import com.valtavia.parttimestudy.data.ResultRecordsData
import com.valtavia.parttimestudy.data.VideoDownloadData
import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.data.WordResultRecordsDateData
import com.valtavia.parttimestudy.usecase.ChallengeUseCase
import com.valtavia.parttimestudy.usecase.FilmingUseCase
import com.valtavia.parttimestudy.util.ApiRequestException
import com.valtavia.parttimestudy.util.ExceptionUtil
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

/**
 * Hilt supplies the saved state and both use cases. The init block reads the "date" and "type"
 * navigation arguments to decide which loads run at creation.
 */
@HiltViewModel
class AuthenticationListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val challengeUseCase: ChallengeUseCase,
    private val filmingUseCase: FilmingUseCase,
) : ViewModel() {
    var filmingId = 0

    /**
     * Starts as Loading. recordList resets it to Loading before each request, then holds the
     * mapped emission or error.
     */
    private val _challengeRecordList = MutableStateFlow<BaseResource<List<ChallengeRecordData>>>(BaseResource.Loading())
    /**
     * The getter returns the backing mutable flow itself, so collectors see every value written to
     * it.
     */
    val challengeRecordList: MutableStateFlow<BaseResource<List<ChallengeRecordData>>>
        get() = _challengeRecordList

    private val _pendingList = MutableStateFlow<BaseResource<List<ChallengeRecordData>>>(BaseResource.Loading())
    val pendingList: MutableStateFlow<BaseResource<List<ChallengeRecordData>>>
        get() = _pendingList

    /**
     * Written only by lastDate. A successful emission there also moves the selected record date.
     */
    internal val _lastDate = MutableStateFlow<BaseResource<RecordLastDate>>(BaseResource.Loading())
    val lastDate: MutableStateFlow<BaseResource<RecordLastDate>>
        get() = _lastDate

    internal val _examWordLastDate = MutableStateFlow<BaseResource<WordResultRecordsDateData>>(BaseResource.Loading())
    val examWordLastDate: MutableStateFlow<BaseResource<WordResultRecordsDateData>>
        get() = _examWordLastDate

    internal val _examPhraseLastDate = MutableStateFlow<BaseResource<PhraseResultRecordsDateData>>(BaseResource.Loading())
    val examPhraseLastDate: MutableStateFlow<BaseResource<PhraseResultRecordsDateData>>
        get() = _examPhraseLastDate

    /**
     * Like the other filming flows below, it is reset to Loading when its method starts, then
     * holds that call's latest result or mapped error.
     */
    internal val _reAnalysis = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val reAnalysis: MutableStateFlow<BaseResource<String>>
        get() = _reAnalysis

    private val _reAnalysisCancel = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val reAnalysisCancel: MutableStateFlow<BaseResource<String>>
        get() = _reAnalysisCancel

    internal val _recordDownload = MutableStateFlow<BaseResource<VideoDownloadData>>(BaseResource.Loading())
    val recordDownload: MutableStateFlow<BaseResource<VideoDownloadData>>
        get() = _recordDownload

    internal val _recordDelete = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val recordDelete: MutableStateFlow<BaseResource<String>>
        get() = _recordDelete

    internal val _filmingCheck = MutableStateFlow<BaseResource<VideoStatusCheckData>>(BaseResource.Loading())
    val filmingCheck: MutableStateFlow<BaseResource<VideoStatusCheckData>>
        get() = _filmingCheck

    internal val _filmingPending = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val filmingPending: MutableStateFlow<BaseResource<String>>
        get() = _filmingPending

    /**
     * Assigned in one step at the end of examList, so collectors get the list only after both exam
     * requests have ended.
     */
    private val _examList = MutableStateFlow<List<ResultRecordsData>>(arrayListOf())
    val examList: StateFlow<List<ResultRecordsData>>
        get() = _examList

    /**
     * Defaults to the server date two hours back, as an ISO local date. For example, a server time
     * of 01:30 gives the previous day's date, and 02:30 gives the same day's.
     */
    private val _date = MutableStateFlow(DateTimeUtil.serverDateTime().minusHours(2L).toLocalDate().toString())
    val date: StateFlow<String>
        get() = _date

    /**
     * Empty until examLastDate or examDateSet runs. examList called before that sends an empty
     * date to both exam requests.
     */
    private val _examDate = MutableStateFlow("")
    val examDate: StateFlow<String>
        get() = _examDate

    /**
     * Starts on "LEFT". tabView stores any string it is given, with no check.
     */
    private val _tabView = MutableStateFlow("LEFT")
    val tabView: StateFlow<String>
        get() = _tabView

    /**
     * Shared by every request. Each sets it true at the start and false on each emission or on
     * error, so with overlapping calls it shows whichever write came last.
     */
    internal val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean>
        get() = _loading

    init {
        // If the argument is non-empty, it becomes the record date directly. If it is empty, the
        // server's last record date is fetched instead. If the key is absent, the default date
        // stays.
        savedStateHandle.get<String>("date")?.let {
            if (it.isNotEmpty()) dateSet(it) else lastDate()
        }
        // The filming check runs whenever the "type" key exists, whatever its value. An empty
        // value also loads the exam date.
        savedStateHandle.get<String>("type")?.let {
            filmingCheck()
            if (it.isEmpty()) examLastDate()
        }
    }

    fun tabView(view: String) {
        _tabView.value = view
    }

    fun dateSet(date: String) {
        _date.value = date
    }

    fun examDateSet(date: String) {
        _examDate.value = date
    }

//record

    fun refresh() = viewModelScope.launch(Dispatchers.IO) {
        // Reloads the record list for the date currently in the date flow.
        recordList()
    }

    /**
     * Loads the latest record date and makes it the selected date. The init block calls it only
     * when the "date" argument is empty.
     */
    private fun lastDate() = viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _lastDate.value = BaseResource.Loading()
            challengeUseCase.lastDate()
                .catch {
                    it.printStackTrace()
                    _loading.value = false
                    // The message of an ApiRequestException is handed to BaseResource.fromString.
                    // An empty or null message, or any other exception, becomes the shared network
                    // error.
                    if (it is ApiRequestException) {
                        if (!it.exception.message.isNullOrEmpty()) _lastDate.value =
                            BaseResource.fromString(it.exception.message!!)
                        else _lastDate.value =
                            BaseResource.Error(ExceptionUtil.networkExceptionData)
                        return@catch
                    }
                    _lastDate.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                }
                .collectLatest { item ->
                    _loading.value = false
                    item.run {
                        _lastDate.value = BaseResource.fromString(item)
                        // If the result carries no date, the date falls back to the same
                        // two-hours-back server date used at construction, so the date flow never
                        // becomes empty here.
                        _date.value = data?.date ?: DateTimeUtil.serverDateTime().minusHours(2L).toLocalDate().toString()
                    }
                }
        }

    fun recordList() = viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _challengeRecordList.value = BaseResource.Loading()
            // The date is read once, when the request starts. A date changed after this point
            // needs another recordList or refresh call.
            challengeUseCase.recordList(date.value)
                .catch {
                    it.printStackTrace()
                    _loading.value = false
                    if (it is ApiRequestException) {
                        if (!it.exception.message.isNullOrEmpty()) _challengeRecordList.value =
                            BaseResource.fromString(it.exception.message!!)
                        else _challengeRecordList.value =
                            BaseResource.Error(ExceptionUtil.networkExceptionData)
                        return@catch
                    }
                    _challengeRecordList.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                }
                .collectLatest { item ->
                    _loading.value = false
                    item.run {
                        _challengeRecordList.value = BaseResource.fromString(item)
                    }
                }
        }

//exam

    private fun examLastDate() = viewModelScope.launch(Dispatchers.IO) {
        // Unlike the other loaders, this one only prints errors and publishes nothing to a
        // resource flow. Only the exam date is changed.
        _loading.value = true
        var wordDate = ""
        var phraseDate = ""
        // collectLatest suspends until the word flow completes, so the phrase request below starts
        // only after the word request ends.
        challengeUseCase.wordExamResultRecordsDate()
            .catch {
                it.printStackTrace()
            }
            .collectLatest { item ->
                item.run {
                    // A failed request or a missing date leaves this as an empty string, which the
                    // comparison below treats as "no date".
                    wordDate = item.data?.date ?: ""
                }
            }

        challengeUseCase.phraseExamResultRecordsDate()
            .catch {
                it.printStackTrace()
            }
            .collectLatest { item ->
                item.run {
                    phraseDate = item.data?.date ?: ""
                }
            }

        // If neither request gave a date, it falls back to the two-hours-back server date.
        // Otherwise the later string wins; any non-empty string beats an empty one. The comparison
        // matches calendar order only when both dates use the same fixed-width year-month-day
        // form.
        if (wordDate.isEmpty() && phraseDate.isEmpty()) examDateSet(DateTimeUtil.serverDateTime().minusHours(2L).toLocalDate().toString())
        else examDateSet(if (wordDate > phraseDate) wordDate else phraseDate)
        _loading.value = true
    }

    fun examList() = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        // One list is shared by both handlers. Word results are handled first, then phrase
        // results, and the list is published only after both flows end.
        val asd = arrayListOf<ResultRecordsData>()

        // A failure here is only printed. The phrase request still runs, and whatever the list
        // holds by then is published.
        challengeUseCase.wordExamResultRecords(examDate.value)
            .catch {
                it.printStackTrace()
            }
            .collectLatest { item -> ExamListHandler(asd)(item) }

        challengeUseCase.phraseExamResultRecords(examDate.value)
            .catch {
                it.printStackTrace()
            }
            .collectLatest { item -> ExamListResultAppender(asd)(item) }
        _examList.value = asd
        _loading.value = false
    }

//filming

    fun reAnalysis(filmId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _reAnalysis.value = BaseResource.Loading()
        // The numeric id is sent as a string. Errors map exactly as in lastDate, into the
        // re-analysis flow.
        filmingUseCase.reAnalysis(filmId.toString())
            .catch {
                it.printStackTrace()



                _loading.value = false
                if (it is ApiRequestException) {
                    if (!it.exception.message.isNullOrEmpty()) _reAnalysis.value =
                        BaseResource.fromString(it.exception.message!!)
                    else _reAnalysis.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                    return@catch
                }
                _reAnalysis.value =
                    BaseResource.Error(ExceptionUtil.networkExceptionData)
            }
            .collectLatest { item ->
                _loading.value = false
                item.run {
                    _reAnalysis.value = BaseResource.fromString(item)
                }
            }
    }

    /**
     * Same request and error mapping as reAnalysis, but the results go to the cancel flow.
     */
    fun reAnalysisCancel(filmId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _reAnalysisCancel.value = BaseResource.Loading()
        filmingUseCase.reAnalysisCancel(filmId.toString())
            .catch {
                it.printStackTrace()



                _loading.value = false
                if (it is ApiRequestException) {
                    if (!it.exception.message.isNullOrEmpty()) _reAnalysisCancel.value =
                        BaseResource.fromString(it.exception.message!!)
                    else _reAnalysisCancel.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                    return@catch
                }
                _reAnalysisCancel.value =
                    BaseResource.Error(ExceptionUtil.networkExceptionData)
            }
            .collectLatest { item ->
                _loading.value = false
                item.run {
                    _reAnalysisCancel.value = BaseResource.fromString(item)
                }
            }
    }

    /**
     * The download details arrive in the download flow. An ApiRequestException with a message is
     * passed through fromString, and other errors become the network error.
     */
    fun download(filmId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _recordDownload.value = BaseResource.Loading()
        filmingUseCase.download(filmId.toString())
            .catch {
                it.printStackTrace()


                _loading.value = false
                if (it is ApiRequestException) {
                    if (!it.exception.message.isNullOrEmpty()) _recordDownload.value =
                        BaseResource.fromString(it.exception.message!!)
                    else _recordDownload.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                    return@catch
                }
                _recordDownload.value =
                    BaseResource.Error(ExceptionUtil.networkExceptionData)
            }
            .collectLatest { item ->
                _loading.value = false
                item.run {
                    _recordDownload.value = BaseResource.fromString(item)
                }
            }
    }

    /**
     * Sends a delete request for the given record id. Its outcome, including mapped errors, lands
     * only in the delete flow.
     */
    fun delete(filmId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _recordDelete.value = BaseResource.Loading()
        filmingUseCase.delete(filmId.toString())
            .catch {
                it.printStackTrace()

                _loading.value = false
                if (it is ApiRequestException) {
                    if (!it.exception.message.isNullOrEmpty()) _recordDelete.value =
                        BaseResource.fromString(it.exception.message!!)
                    else _recordDelete.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                    return@catch
                }
                _recordDelete.value =
                    BaseResource.Error(ExceptionUtil.networkExceptionData)
            }
            .collectLatest { item ->
                _loading.value = false
                item.run {
                    _recordDelete.value = BaseResource.fromString(item)
                }
            }
    }

    /**
     * Takes no argument and runs only from init, when the "type" argument exists. Its result fills
     * the filming check flow.
     */
    private fun filmingCheck() = viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _filmingCheck.value = BaseResource.Loading()
            filmingUseCase.filmingCheck()
                .catch {
                    it.printStackTrace()



                    _loading.value = false
                    if (it is ApiRequestException) {
                        if (!it.exception.message.isNullOrEmpty()) _filmingCheck.value =
                            BaseResource.fromString(it.exception.message!!)
                        else _filmingCheck.value =
                            BaseResource.Error(ExceptionUtil.networkExceptionData)
                        return@catch
                    }
                    _filmingCheck.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                }
                .collectLatest { item ->
                    _loading.value = false
                    item.run {
                        _filmingCheck.value = BaseResource.fromString(item)
                    }
                }
        }

    /**
     * Marks the given filming id as pending. Its result or mapped error goes to the pending flow.
     */
    fun filmingPending(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _filmingPending.value = BaseResource.Loading()
        filmingUseCase.filmingPending(id.toString())
            .catch {
                it.printStackTrace()



                _loading.value = false
                if (it is ApiRequestException) {
                    if (!it.exception.message.isNullOrEmpty()) _filmingPending.value =
                        BaseResource.fromString(it.exception.message!!)
                    else _filmingPending.value =
                        BaseResource.Error(ExceptionUtil.networkExceptionData)
                    return@catch
                }
                _filmingPending.value =
                    BaseResource.Error(ExceptionUtil.networkExceptionData)
            }
            .collectLatest { item ->
                _loading.value = false
                item.run {
                    _filmingPending.value = BaseResource.fromString(item)
                }
            }
    }
}
