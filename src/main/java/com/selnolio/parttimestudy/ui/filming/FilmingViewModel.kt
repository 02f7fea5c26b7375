/*
 * Drives a filming screen that talks to the server: it holds the challenger id, filming id, finish
 * hour, a seconds counter, a frame number and display settings in state flows, and runs each
 * server call in viewModelScope. Each call publishes its result as a BaseResource in its own flow,
 * and every such flow starts in Loading before any request is made. The calls depend on state set
 * earlier: filmingForcedFinishTime needs a successful challenger status, filmingStart sends the
 * challenger id and finish hour held here, and filmingUploadUrl sends the seconds the timer has
 * counted. Most calls raise a shared request counter, and loading is true while that counter is
 * above zero.
 */
package com.selnolio.parttimestudy.ui.filming

import android.content.Context
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaredrummler.android.device.DeviceName
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.TimerManager
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.data.PingData
import com.valtavia.parttimestudy.data.StudyCafeSpotRangeData
import com.valtavia.parttimestudy.data.UploadImageBody
import com.valtavia.parttimestudy.data.UploadImageData
import com.valtavia.parttimestudy.data.VideoData
import com.valtavia.parttimestudy.data.VideoFinishTimeData
import com.valtavia.parttimestudy.data.VideoStartBody
import com.valtavia.parttimestudy.data.VideoStartData
import com.valtavia.parttimestudy.data.VideoStatusCheckData
import com.valtavia.parttimestudy.usecase.ChallengerUseCase
import com.valtavia.parttimestudy.usecase.FilmingUseCase
import com.valtavia.parttimestudy.usecase.StudyCafeUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.io.File
import java.time.LocalTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class FilmingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val filmingUseCase: FilmingUseCase,
    private val challengerUseCase: ChallengerUseCase,
    private val studyCafeUseCase: StudyCafeUseCase
) : ViewModel() {

    internal val _challengeInformation = MutableStateFlow<BaseResource<ChallengerStatusData>>(BaseResource.Loading())
    val challengeInformation = _challengeInformation

    internal val _scheduleCheck = MutableStateFlow<BaseResource<ChallengerStatusData>>(BaseResource.Loading())
    val scheduleCheck = _scheduleCheck

    internal val _filmingCheck = MutableStateFlow<BaseResource<VideoStatusCheckData>>(BaseResource.Loading())
    val filmingCheck = _filmingCheck

    internal val _filmingStart = MutableStateFlow<BaseResource<VideoStartData>>(BaseResource.Loading())
    val filmingStart = _filmingStart

    internal val _filmingUploadUrl = MutableStateFlow<BaseResource<UploadImageData>>(BaseResource.Loading())
    val filmingUploadUrl = _filmingUploadUrl

    internal val _filmingUpload = MutableStateFlow<BaseResource<VideoData>>(BaseResource.Loading())
    val filmingUpload = _filmingUpload

    internal val _filmingPending = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val filmingPending = _filmingPending

    internal val _filmingBeforePending = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val filmingBeforePending = _filmingBeforePending

    internal val _filmingAnalysis = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val filmingAnalysis = _filmingAnalysis

    internal val _filmingForcedFinishTime = MutableStateFlow<BaseResource<VideoFinishTimeData>>(BaseResource.Loading())
    val filmingForcedFinishTime = _filmingForcedFinishTime

    internal val _serverDateTime = MutableStateFlow<BaseResource<PingData>>(BaseResource.Loading())
    val serverDateTime = _serverDateTime

    private val _studyCafeSpot = MutableStateFlow<BaseResource<StudyCafeSpotRangeData>>(BaseResource.Loading())
    val studyCafeSpot = _studyCafeSpot


    /**
     * Set once from the saved "id" argument in init, then read by scheduleCheck and filmingStart.
     */
    private val _challengerId = MutableStateFlow(0)
    private val _filmingId = MutableStateFlow(0)
    /**
     * Finish hour sent by filmingStart; it keeps this starting value until setFinishTime or
     * getTimerStart replaces it.
     */
    private val _finishTime = MutableStateFlow(2)
    /**
     * Seconds counted for the current filming; written only by the timer callback in timerStart
     * and sent with each upload URL request.
     */
    private val _second = MutableStateFlow(0)
    private val _frameNum = MutableStateFlow(0)
    private val _imageFile = MutableStateFlow(File(""))
    private val _timerWorking = MutableStateFlow(false)

    /**
     * Counter that the screen raises with setBlackBoxCount and resets with setBlackBoxCountClear.
     */
    private val _blackBoxCheck: MutableStateFlow<Int> = MutableStateFlow(0)
    private val _guideLinePosition = MutableStateFlow("")
    private val _guideLineActive = MutableStateFlow(true)
    private val _batteryActive = MutableStateFlow(true)
    private val _timerActive = MutableStateFlow(true)
    private val _timerPosition = MutableStateFlow("")
    private val _brightPercent = MutableStateFlow(1f)
    private val _filmingShutdownDate = MutableStateFlow("")

    /**
     * Number of requests still in flight; increment and decrement are its only writers.
     */
    private val _count = MutableStateFlow(0)

    /**
     * Stays null until the first timer tick after construction, then stays fixed for the life of
     * this view model.
     */
    private var timerOffset: Long? = null

    /** The screen's settings as one batch, emitted again whenever one of them changes. */
    val samePath: Flow<List<CameraSetting>> =
        combine(_brightPercent, _guideLineActive, _guideLinePosition, _batteryActive) { bright, active, position, battery ->
            listOf(Brightness(bright), GuideActive(active), GuideLineStyle(position), BatteryActive(battery))
        }

    /** The forced finish time the server gives before a filming starts (see getTimerStart). */
    val serverData: Flow<VideoFinishTimeData> = _filmingForcedFinishTime.mapNotNull { it.success }

    /** One-off events for the screen; this view model posts none itself. */
    val state: StateFlow<FilmingEvent?> = MutableStateFlow(null)

    /** The study-cafe spot of the filming; this view model sets none itself. */
    val spotId: StateFlow<Int?> = MutableStateFlow(null)


    /**
     * True while at least one request is running, so overlapping requests keep it true until the
     * last one finishes.
     */
    val loading: Flow<Boolean> = _count.map { it > 0 }

    /**
     * The id comes from the screen's navigation arguments; without it, no challenger is loaded and
     * challengerId stays 0.
     */
    init {
        val id = savedStateHandle.get<Int>("id")
        if (id != null) {
            challengerId(id)
            challengerInformation(id)
        }
    }

    val challengerId: StateFlow<Int>
        get() = _challengerId

    val filmingId: StateFlow<Int>
        get() = _filmingId

    val finishTime: StateFlow<Int>
        get() = _finishTime

    val second: StateFlow<Int>
        get() = _second

    val frameNum: StateFlow<Int>
        get() = _frameNum

    val imageFile: StateFlow<File>
        get() = _imageFile

    val timerWorking: StateFlow<Boolean>
        get() = _timerWorking

    val blackBoxCheck: StateFlow<Int>
        get() = _blackBoxCheck

    val guideLinePosition: StateFlow<String>
        get() = _guideLinePosition

    val guideLineActive: StateFlow<Boolean>
        get() = _guideLineActive

    val batteryActive: StateFlow<Boolean>
        get() = _batteryActive

    val timerActive: StateFlow<Boolean>
        get() = _timerActive

    val timerPosition: StateFlow<String>
        get() = _timerPosition

    val brightPercent: StateFlow<Float>
        get() = _brightPercent

    val filmingShutdownDate: StateFlow<String>
        get() = _filmingShutdownDate

    fun increment() {
        _count.update { it + 1 }
    }

    fun decrement() {
        // Clamped at zero, so extra emissions or errors from a single flow can never push the
        // counter below zero and leave loading stuck.
        _count.update { (it - 1).coerceAtLeast(0) }
    }


    fun setFilmingShutdownDate(date: String) {
        _filmingShutdownDate.value = date
    }

    fun guideLinePositionSetting(position: String) {
        _guideLinePosition.value = position
    }

    fun guideLineActiveSetting(active: Boolean) {
        _guideLineActive.value = active
    }

    fun batteryActive(active: Boolean) {
        _batteryActive.value = active
    }

    fun timerActive(active: Boolean) {
        _timerActive.value = active
    }

    fun timerPosition(position: String) {
        _timerPosition.value = position
    }

    fun brightPercent(bright: Float) {
        _brightPercent.value = bright
    }

    /** Takes the server's finish hour for the coming filming, then checks for one still open. */
    fun getTimerStart(data: VideoFinishTimeData) {
        // The finish hour has to be stored before any later filmingStart call, because that call
        // reads finishTime.value when it builds its request body.
        setFinishTime(data.forcedEndHour)
        filmingCheck()
    }

    /** Sets the server clock from [dateTime] (ISO) and starts counting. */
    fun startAtTime(dateTime: String) {
        DateTimeUtil.initBetweenTime(DateTimeUtil.convertDateTime(dateTime))
        timerStart()
    }

    /** Numbers the next frame after the one a resumed filming already holds. */
    fun resumePendingFrameNumIncrease() = frameNumIncrease()

    /**
     * Each call adds exactly one, so the value is the count of frames taken plus whatever number a
     * resumed filming started from.
     */
    fun frameNumIncrease() {
        _frameNum.value = _frameNum.value + 1
        frameNum.value
    }

    private fun challengerId(challengerId: Int) {
        _challengerId.value = challengerId
    }

    fun filmingId(filmingId: Int) {
        _filmingId.value = filmingId
    }


    fun setFinishTime(time: Int) {
        _finishTime.value = time
    }

    fun setBlackBoxCount() {
        _blackBoxCheck.value = _blackBoxCheck.value + 1
    }

    fun setBlackBoxCountClear() {
        _blackBoxCheck.value = 0
    }

    /**
     * Uses the id passed in rather than challengerId.value, so init can call it. Its result feeds
     * filmingForcedFinishTime.
     */
    private fun challengerInformation(challengerId: Int) = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _challengeInformation.value = BaseResource.Loading()
        challengerUseCase.challengerStatus(challengerId.toString())
            .catch {
                decrement()
                _challengeInformation.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _challengeInformation.value = it
            }
    }


    /**
     * Fetches the server's ping data; the result goes to serverDateTime, and nothing else in this
     * class reads it.
     */
    fun serverDateTime() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _serverDateTime.value = BaseResource.Loading()
        challengerUseCase.ping()
            .catch {
                decrement()
                _serverDateTime.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _serverDateTime.value = it
            }
    }

    /**
     * Calls the same challengerStatus endpoint as challengerInformation, but with the stored
     * challenger id. The result goes to scheduleCheck, so it never overwrites
     * challengeInformation.
     */
    fun scheduleCheck() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _scheduleCheck.value = BaseResource.Loading()
        challengerUseCase.challengerStatus(challengerId.value.toString())
            .catch {
                decrement()
                _scheduleCheck.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _scheduleCheck.value = it
            }
    }


    /**
     * The precondition is a successful challengeInformation. While that flow holds Loading or
     * Error, the !! throws before any request is sent, and the counter stays raised.
     */
    fun filmingForcedFinishTime() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _filmingForcedFinishTime.value = BaseResource.Loading()
        filmingUseCase.filmingForcedFinishTime(
            challengeInformation.value.success?.challengeType!!
        )
            .catch {
                decrement()
                _filmingForcedFinishTime.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _filmingForcedFinishTime.value = it
            }
    }

    fun filmingCheck() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _filmingCheck.value = BaseResource.Loading()
        filmingUseCase.filmingCheck()
            .catch {
                decrement()
                _filmingCheck.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _filmingCheck.value = it
            }
    }

    /**
     * The device field reads "manufacturer model;build id". For example, manufacturer "acme",
     * model name "Phone 5" and build id "X1" give "acme Phone 5;X1".
     */
    fun filmingStart() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _filmingStart.value = BaseResource.Loading()
        val filmingStartBody = VideoStartBody(
            challengerId.value,
            finishTime.value,
            "${Build.MANUFACTURER} ${DeviceName.getDeviceName()};${Build.ID}"
        )
        filmingUseCase.filmingStart(filmingStartBody)
            .catch {
                decrement()
                _filmingStart.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _filmingStart.value = it
            }
    }

    /**
     * No increment or decrement happens here, so upload traffic never shows the loading state. The
     * file name supplies the ids, for example "12_ab_7.jpg" gives "12", "ab" and frame 7.
     */
    fun filmingUploadUrl(imageFile: File) = viewModelScope.launch(Dispatchers.IO) {
        val mImageData = fileDecomposition(imageFile)
        _filmingUploadUrl.value = BaseResource.Loading()
        // The third part must be a whole number, or toInt throws before the request is made.
        filmingUseCase.filmingUploadUrl(
            mImageData.first,
            mImageData.third.toInt(),
            UploadImageBody(
                second.value,
                mImageData.second
            )
        )
            .catch {
                _filmingUploadUrl.value = BaseResource.Error(it.message.toString())
            }
            .collect(FilmingUploadUrlCollector(this@FilmingViewModel, imageFile))
    }

    /**
     * The base URL is stripped from url, so the use case receives only the part after it. The file
     * is sent as a raw octet-stream body.
     */
    fun filmingUpload(context: Context, url: String, file: File) =
        viewModelScope.launch(Dispatchers.IO) {
            _filmingUpload.value = BaseResource.Loading()
            filmingUseCase.filmingUpload(
                url.replace(NetModule.BASE_URL_PTS, ""),
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
                .catch {
                    _filmingUpload.value = BaseResource.Error(it.message.toString())
                }
                .collect(FilmingUploadCollector(context, file, this@FilmingViewModel))
        }

    /**
     * The default id is read from filmingId at call time. A null id is sent as the text "null",
     * because Kotlin's toString on a null value gives that.
     */
    fun filmingBeforePending(id: Int? = filmingId.value) =
        viewModelScope.launch(Dispatchers.IO) {
            increment()
            _filmingBeforePending.value = BaseResource.Loading()
            filmingUseCase.filmingPending(id.toString())
                .catch {
                    decrement()
                    _filmingBeforePending.value = BaseResource.Error(it.message.toString())
                }
                .collectLatest {
                    decrement()
                    _filmingBeforePending.value = it
                }
        }

    /**
     * Calls the same pending endpoint as filmingBeforePending, but writes to filmingPending, so
     * screens can tell the two phases apart.
     */
    fun filmingPending(id: Int? = filmingId.value) = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _filmingPending.value = BaseResource.Loading()
        filmingUseCase.filmingPending(id.toString())
            .catch {
                decrement()
                _filmingPending.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _filmingPending.value = it
            }
    }

    /**
     * Always uses the stored filmingId, so filmingId(...) has to be set first or the id 0 is sent.
     */
    fun filmingAnalysis() = viewModelScope.launch(Dispatchers.IO) {
        increment()
        _filmingAnalysis.value = BaseResource.Loading()
        filmingUseCase.filmingAnalysis(filmingId.value.toString())
            .catch {
                decrement()
                _filmingAnalysis.value = BaseResource.Error(it.message.toString())
            }
            .collectLatest {
                decrement()
                _filmingAnalysis.value = it
            }
    }


    /**
     * Unlike the other calls, the counter goes up in onStart and down once in onCompletion, so one
     * request changes it by exactly one however many values arrive. onCompletion also runs after
     * catch has handled an error. flowOn moves only the upstream work to IO.
     */
    fun studyCafeSpot(challengerId: Int, latitude: Double, longitude: Double) =
        viewModelScope.launch {
            studyCafeUseCase.studyCafesSpotRange(challengerId, latitude, longitude)
                .flowOn(Dispatchers.IO)
                .onStart {
                    increment()
                    _studyCafeSpot.value = BaseResource.Loading()
                }
                .onEach {
                    _studyCafeSpot.value = it
                }
                .catch {
                    _studyCafeSpot.value = BaseResource.Error(it.message.toString())
                }
                .onCompletion {
                    decrement()
                }
                .collect()
        }

    /**
     * A second call while the timer is running does not start another count-up. timerWorking is
     * set to true either way.
     */
    fun timerStart() = viewModelScope.launch {
        if (!timerWorking.value) {
            TimerManager.startCountUp { time ->
                // TimerManager counts on across filmings of one process, so this filming counts
                // from the tick that first reached it.
                val offset = timerOffset ?: (time - 1 - _second.value).also { timerOffset = it }
                _second.value = (time - offset).toInt()
            }
        }
        _timerWorking.value = true
    }

    /**
     * stopCountUp is only called when this view model started the timer. The flag is cleared in
     * every case.
     */
    fun timerStop() {
        if (timerWorking.value) {
            TimerManager.stopCountUp()
        }
        _timerWorking.value = false
    }



    // Splits a frame file name "first_second_third.jpg" into its three underscore-separated parts.
    private fun fileDecomposition(file: File): Triple<String, String, String> {
        val result = file.name.split("_")
        val frameNumList = result[2].replace(".jpg", "")
        return Triple(result[0], result[1], frameNumList)
    }

    /**
     * Moves the server clock back two hours before taking its date, so a time of 01:30 still
     * counts as the previous day. It returns true when that date differs from the stored shutdown
     * date, and the stored date must be in LocalDate's ISO form for the two to match.
     */
    fun localFilmingShutdown02(): Boolean {
        val shiftedDate = DateTimeUtil.serverDateTime().minusHours(2).toLocalDate().toString()
        val shutdownDate = filmingShutdownDate.value
        return shiftedDate != shutdownDate
    }

    /**
     * The comparison is strict, so exactly 10:00:00 server time still returns false.
     */
    fun localFilmingShutdown10(): Boolean {
        return DateTimeUtil.serverDateTime().toLocalTime().isAfter(
            LocalTime.of(10, 0)
        )
    }

}
