/*
 * Retries uploading camera frames left as JPEG files in the app cache for one filming session.
 * reUploadCheck picks out the frames for an id and orders them. filmingReUploadUrl asks the server
 * for upload URLs fifty frames at a time, and processFilmingUpdate sends each file to its URL and
 * then deletes it. When a shared progress counter reaches zero, filmingAnalysis requests the
 * result. Work continues only while the in-memory AUTO_START_<id> flag is true, and that flag is
 * cleared on errors, when the app goes to the background and after analysis.
 */
package com.selnolio.parttimestudy.ui.filming

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaredrummler.android.device.DeviceName
import com.selnolio.parttimestudy.base.BaseApplication
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.valtavia.parttimestudy.data.MissImageData
import com.valtavia.parttimestudy.data.UploadMissImageBody
import com.valtavia.parttimestudy.data.UploadMissImageData
import com.valtavia.parttimestudy.data.VideoData
import com.valtavia.parttimestudy.usecase.FilmingUseCase
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import java.io.File
import java.time.LocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class FilmingRetryViewModel @Inject constructor(
    private val filmingUseCase: FilmingUseCase,
) : ViewModel() {

    /**
     * Loading also serves as the idle value, because each producer below resets its flow to
     * Loading once a result has been handled.
     */
    private val _filmingAnalysis = MutableStateFlow<BaseResource<String>>(BaseResource.Loading())
    val filmingAnalysis: MutableStateFlow<BaseResource<String>> = _filmingAnalysis

    private val _filmingReUploadUrl = MutableStateFlow<BaseResource<UploadMissImageData>>(BaseResource.Loading())
    val filmingReUploadUrl: MutableStateFlow<BaseResource<UploadMissImageData>> = _filmingReUploadUrl

    private val _filmingUpload = MutableStateFlow<BaseResource<VideoData>>(BaseResource.Loading())
    val filmingUpload: MutableStateFlow<BaseResource<VideoData>> = _filmingUpload

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Serialises the read-decrement-write of the PROGRESS_<id> counter, because the uploads in one
     * chunk run as concurrent child coroutines.
     */
    private val mutex = Mutex()

    private val _state = MutableStateFlow<FilmingEvent?>(null)
    /** One-off events for the filming screen. */
    val state: StateFlow<FilmingEvent?> = _state

    /** Tells the filming screen that the retry left nothing to upload. */
    fun stateProcess() {
        _state.value = DataIsEmpty
    }

    // File names are <filmingId>_<dateTime>_<frameNumber>.jpg
    private fun fileDecomposition(file: File): Triple<String, String, String> {
        // For example, "7_T_15.jpg" gives ("7", "T", "15"). A name with fewer than two underscores
        // throws on indexing and falls back to "0" for all three parts.
        return try {
            val data = file.name.split("_")
            val id = data[0]
            val time = data[1]
            val number = data[2].replace(".jpg", "")
            Triple(id, time, number)
        } catch (e: Exception) {
            Triple("0", "0", "0")
        }
    }

    /**
     * Returns whether any frames remain, together with those frames ordered by frame number. A
     * null cache listing counts as empty. Files whose id differs, or whose frame part is not
     * numeric, are ignored.
     */
    fun reUploadCheck(context: Context, filmingId: Int, filmingNumber: Int? = null): Pair<Boolean, List<File>> {
        val fileList = (context.cacheDir.listFiles()?.filter {
            it.name.endsWith(".jpg")
        } ?: emptyList()).filter {
            fileDecomposition(it).let { parts -> parts.first.toIntOrNull() == filmingId && parts.third.toIntOrNull() != null }
        }.sortedBy {
            fileDecomposition(it).third.toInt()
        }.toMutableList()

        // Frames numbered above filmingNumber are dropped from the result and deleted from disk.
        // For frames 1, 2 and 5 with filmingNumber 3, frame 5 is deleted and (true, [1, 2]) is
        // returned. The loop walks a filtered copy, so removing from fileList inside it is
        // allowed.
        if (filmingNumber != null) {
            fileList.filter {
                fileDecomposition(it).third.toInt() > filmingNumber
            }.forEach {
                fileList.remove(it)
                it.delete()
            }
        }

        return Pair(fileList.isNotEmpty(), fileList)
    }

    /**
     * Runs on the IO dispatcher and sets loading before the first chunk. The list is expected to
     * come from reUploadCheck for the same filmingId.
     */
    fun filmingReUploadUrl(context: Context, filmingId: Int, fileList: List<File>, isAnalysis: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _filmingReUploadUrl.value = BaseResource.Loading()

        // The time part must be an ISO local date-time. The latest one is sent with every chunk,
        // and an empty list sends an empty string.
        val keyList = fileList.map { LocalDateTime.parse(fileDecomposition(it).second) }
        val localDateTime = keyList.maxOrNull()?.toString() ?: ""

        // For example, 120 files make chunks of 50, 50 and 20, and each chunk gets its own URL
        // request.
        fileList.chunked(50).forEach { chunkedList ->
            println("reUpload_URL_call")
            // Checked before every chunk. Once the flag is false or absent, the whole coroutine
            // returns and no later chunk is requested.
            if (InMemoryBoolean.get("AUTO_START_$filmingId") != true) return@launch

            val frameNumber = chunkedList.map { fileDecomposition(it).third.toInt() }.toMutableList()
            filmingUseCase.filmingReUploadUrl(
                filmingId.toString(),
                UploadMissImageBody("${Build.MANUFACTURER} ${DeviceName.getDeviceName()};${Build.ID}", frameNumber, localDateTime)
            ).catch {
                _filmingReUploadUrl.value = BaseResource.Error()
                InMemoryBoolean.put("AUTO_START_$filmingId", false)
            }.collectLatest {
                when (it) {
                    is BaseResource.Success -> {
                        // processFilmingUpdate launches its own coroutine and returns at once, so
                        // this call only starts the uploads. The delay keeps the next chunk's
                        // request at least one second later.
                        processFilmingUpdate(context, it.success?.frameUploadUrl!!, chunkedList, isAnalysis)
                        delay(1000)
                    }
                    is BaseResource.Error -> {
                        _filmingReUploadUrl.value = it
                        InMemoryBoolean.put("AUTO_START_$filmingId", false)
                    }
                    is BaseResource.Loading -> {}
                }
            }
            // Runs after each chunk's URL flow completes, so loading flips back to false between
            // chunks.
            _loading.value = false
            _filmingReUploadUrl.value = BaseResource.Loading()
        }
    }

    /**
     * Uploads one chunk. Each URL is paired with the file that has the same frame number, and each
     * upload runs in its own child coroutine, so the uploads in a chunk run concurrently.
     */
    private fun processFilmingUpdate(context: Context, frameUploadUrl: List<MissImageData>, fileList: List<File>, isAnalysis: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            // All files in a chunk share one id, so the first file's name supplies it. The chunk
            // is never empty, because chunked yields no empty lists.
            val filmingId = fileDecomposition(fileList.first()).first.toInt()

            frameUploadUrl.forEach { urlData ->
                println("upload_call : ${urlData.frameNumber}")

                // If the app is in the background, this clears the flag and stops starting further
                // uploads. Later chunks then also stop at their flag check.
                if ((context.applicationContext as BaseApplication).isAppInForeground().not()) {
                    InMemoryBoolean.put("AUTO_START_$filmingId", false)
                    return@launch
                }

                // If no file matches a URL's frame number, the whole loop ends and the remaining
                // URLs of this chunk are skipped.
                fileList.firstOrNull {
                    fileDecomposition(it).third.toInt() == urlData.frameNumber
                }?.let { file ->
                    launch {
                        // Removing the base URL leaves a path relative to the network module's
                        // base address.
                        val path = urlData.url.replace(NetModule.BASE_URL_PTS, "")
                        val requestFile: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

                        filmingUseCase.filmingUpload(
                            path,
                            requestFile
                        ).catch {
                            _filmingUpload.value = BaseResource.Error()
                        }.collectLatest {
                            when (it) {
                                is BaseResource.Success -> {
                                    // Each success decrements PROGRESS_<id> and deletes the file.
                                    // With a counter of 3, the third success reaches 0 and, when
                                    // isAnalysis is true, starts the analysis request. A missing
                                    // counter counts as 0, so it goes to -1.
                                    mutex.withLock {
                                        InMemoryStorage.put(
                                            "PROGRESS_$filmingId",
                                            (InMemoryStorage.get("PROGRESS_$filmingId") ?: 0) - 1
                                        )

                                        file.delete()

                                        if (isAnalysis && (InMemoryStorage.get("PROGRESS_$filmingId") ?: 0) == 0) {
                                            filmingAnalysis(context, filmingId)
                                        }
                                    }
                                }
                                is BaseResource.Error -> {
                                    // A failed upload clears the flag, so no further chunk is
                                    // requested, and the error code and message are logged.
                                    InMemoryBoolean.put("AUTO_START_$filmingId", false)

                                    AnalyticsEvent.analyticsEvent(context, "upload_error") { bundle ->
                                        bundle.putString("code", it.error?.code)
                                        bundle.putString("message", it.error?.message)
                                    }
                                }
                                is BaseResource.Loading -> {}
                            }
                        }
                        // Cancels this child coroutine once its upload flow has completed.
                        cancel()
                    }
                } ?: return@launch
            }
        }

    /**
     * Requests the analysis for the session and publishes each emitted value on filmingAnalysis.
     */
    fun filmingAnalysis(context: Context, filmingId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _loading.value = true
        _filmingAnalysis.value = BaseResource.Loading()

        filmingUseCase.filmingAnalysis(filmingId.toString()).catch {
            // On failure the error is published and loading is cleared, but the session's flag and
            // counters stay in place.
            _filmingAnalysis.value = BaseResource.Error()
            _loading.value = false
        }.collectLatest {
            println("analysis_call")

            _filmingAnalysis.value = it

            // After each emission, the session's flag and its MAX and PROGRESS entries are cleared
            // and completion is logged.
            InMemoryBoolean.put("AUTO_START_$filmingId", false)
            InMemoryStorage.remove("MAX_$filmingId")
            InMemoryStorage.remove("PROGRESS_$filmingId")

            AnalyticsEvent.analyticsEvent(context, "upload_complete") { bundle ->
                bundle.putString("filming_id", filmingId.toString())
            }

            // The result stays visible for about 200 ms before the flow resets to Loading and
            // loading is cleared.
            delay(200)
            _loading.value = false
            _filmingAnalysis.value = BaseResource.Loading()
        }
    }
}
