/*
 * Handles the result of a CameraX in-memory capture for FilmingFragment. On success it decodes the
 * ImageProxy to a bitmap on the calling thread and closes the proxy. An IO coroutine in the
 * fragment's lifecycleScope then rejects solid-colour frames, writes the bitmap to a file and asks
 * the fragment's viewModel to upload it. Failures are logged through AnalyticsEvent, and
 * fragment.isCapturing is set to false when the coroutine ends.
 */
package com.selnolio.parttimestudy.ui.filming

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.BitmapUtils
import com.selnolio.parttimestudy.util.DateTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePhotoCallback(
    private val context: Context,
    private val fragment: FilmingFragment
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        super.onCaptureSuccess(image)

        AnalyticsEvent.userTracker(context, "tracker") { event ->
            event.putString("action", "takePhoto4")
        }

        // 1. 비트맵 복사
        val bitmapCopy = try {
            BitmapUtils.decodeBitmapFromImage(context, image)
                ?: throw IllegalStateException("비트맵 변환 예외")
        } catch (e: Exception) {
            AnalyticsEvent.analyticsEvent(context, "bitmapCopy_error") { event ->
                event.putString("message", e.message.toString())
            }
            null
        } finally {
            // The coroutine uses only the decoded bitmap, so the proxy is released here whether or
            // not decoding succeeded.
            image.close() // 원본 메모리 반환
        }

        AnalyticsEvent.userTracker(context, "tracker") { event ->
            event.putString("action", "takePhoto5")
        }

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                AnalyticsEvent.userTracker(context, "tracker") { event ->
                    event.putString("action", "takePhoto6")
                }

                val bitmap = bitmapCopy

                // bitmapCopy가 null이면 코루틴을 종료 (isCapturing은 finally에서 해제)
                if (bitmap == null) {
                    return@launch
                }

                AnalyticsEvent.userTracker(context, "tracker") { event ->
                    event.putString("action", "takePhoto7")
                }

                // A solid-colour frame increments the view model's black-box count and then
                // throws, so the catch logs it and the upload is skipped; a normal frame clears
                // that count.
                val isBlackBox = BitmapUtils.checkForSolidColorAnomaly(bitmap)

                // 단색(블랙 박스) 이미지일 경우
                if (isBlackBox) {
                    fragment.viewModel.setBlackBoxCount()
                    // 예외를 던져 아래 업로드 로직을 건너뜁니다.
                    throw IllegalStateException("블랙 박스 예외")
                }

                fragment.viewModel.setBlackBoxCountClear()

                AnalyticsEvent.userTracker(context, "tracker") { event ->
                    event.putString("action", "takePhoto8")
                }


                val filmingId = fragment.viewModel.filmingId.value
                val currentTime = DateTimeUtil.dateTimeParse(
                    DateTimeUtil.serverDateTime(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val frameNum = fragment.viewModel.frameNum.value

                // Joins filmingId, the formatted server time and frameNum with underscores, e.g.
                // "7_<time>_3" for id 7 and frame 3.
                val filePath = "${filmingId}_${currentTime}_${frameNum}"

                // 2. 이미지 파일 변환
                val imageFile = BitmapUtils.optimizeBitmap(context, bitmap, 60, filePath)
                    ?: throw IllegalStateException("이미지 파일 변환 예외")

                AnalyticsEvent.userTracker(context, "tracker") { event ->
                    event.putString("action", "takePhoto9")
                }

                // 3. 업로드 호출
                fragment.viewModel.filmingUploadUrl(imageFile)

            } catch (e: Exception) {
                AnalyticsEvent.analyticsEvent(context, "takePicture_success_error") { event ->
                    event.putString("message", e.message.toString())
                }
            } finally {
                // Runs on every exit from the coroutine, including the early return for a null
                // bitmap and the black-box throw.
                fragment.isCapturing = false

                AnalyticsEvent.userTracker(context, "tracker") { event ->
                    event.putString("action", "takePhoto10")
                }
            }
        }
    }

    override fun onError(e: ImageCaptureException) {
        super.onError(e)

        AnalyticsEvent.analyticsEvent(context, "takePicture_failed_error") { event ->
            event.putString("message", e.message.toString())
        }
    }

}
