/*
 * Collector for video-upload results that logs analytics for each outcome and then clears the
 * upload state. An Error sends an upload_error event carrying the error's code and message, read
 * through safe calls. A Success records a tracker action and deletes the local file this collector
 * was given. Loading does nothing. After every emission it waits 200 ms and sets _filmingUpload to
 * Loading. Unlike the other collectors here, it never writes the received value into the model.
 */
package com.selnolio.parttimestudy.ui.filming

import android.content.Context

import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.valtavia.parttimestudy.data.VideoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FilmingUploadCollector(
    private val context: Context,
    private val file: File,
    private val model: FilmingViewModel
) : FlowCollector<BaseResource<VideoData>> {
    override suspend fun emit(value: BaseResource<VideoData>) {
        when (value) {
            is BaseResource.Error -> {
                AnalyticsEvent.analyticsEvent(context, "upload_error") {
                    it.putString("code", value.error?.code)
                    it.putString("message", value.error?.message)
                }
            }
            is BaseResource.Success -> {
                AnalyticsEvent.userTracker(context, "tracker") {
                    it.putString("action", "filmingUploadUrl")
                }
                file.delete()
            }
            is BaseResource.Loading -> {
            }
        }
        delay(200)
        model._filmingUpload.value = BaseResource.Loading()
    }
}
