/*
 * Shows re-upload progress for one pending record by polling in-memory counters keyed by its
 * filming id. Each reading updates the item's progress bar, percent text and buttons. The loop
 * ends by cancelling its own scope. This happens when the remaining count reaches zero, or when
 * the user confirms cancel in a dialog. Confirming resets the item and stores false under its
 * auto-start key.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemPendingBinding
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.ui.filming.InMemoryStorage
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.valtavia.parttimestudy.data.ChallengeRecordData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun CoroutineScope.reUploadProgress(
    data: ChallengeRecordData,
    layout: ItemPendingBinding,
    fragment: AuthenticationListFragment
) {
    layout.run {
        // Polls the remaining frame count every 200 ms until the upload has finished.
        while (true) {
            // A missing MAX or PROGRESS entry reads as 0, so an absent progress entry is treated
            // as finished.
            val max = InMemoryStorage.get("MAX_${data.filmingId}") ?: 0
            val cur = InMemoryStorage.get("PROGRESS_${data.filmingId}") ?: 0

            if (cur <= 0) {
                fileIV.setImageResource(R.drawable.ic_success_file)
                uploadProgress.progress = 100
                fileUploadPercentTV.text = "100%"
                uploadBTN.gone()
                cancelBTN.gone()
                completeBTN.visible()
                // cancel() only marks the receiver scope as cancelled and does not throw, so the
                // break is what leaves the loop.
                cancel()
                break
            } else {
                // Percent done is the share of frames no longer remaining. For example, max 50 and
                // cur 20 give 100 - 40 = 60.
                val percent =
                    100 - ((cur.toDouble() / max.toDouble()) * 100).toInt()
                uploadProgress.progress = percent
                fileUploadPercentTV.text = "$percent%"
                uploadBTN.gone()
                completeBTN.gone()
                cancelBTN.visible()
                // The listener is reassigned on each poll, so a confirmed cancel reports the
                // latest remaining count cur.
                cancelBTN.throttleClick {
                    DialogUtil.showSelectDialog(
                        fragment.requireContext(),
                        title = "업로드를 취소하시겠어요?",
                        description = "네트워크가 원활한 환경에서\n업로드를 하면 훨씬 빨라져요.",
                        listener = {
                            cancelUpload(layout, data, fragment, this@reUploadProgress, cur)
                        }
                    )
                }
                delay(200)
            }
        }
    }

}

/**
 * Restores the not-started look and logs the cancel with the remaining frame count. It then
 * cancels the polling scope, so the loop stops at its next delay.
 */
private fun cancelUpload(
    binding: ItemPendingBinding,
    data: ChallengeRecordData,
    fragment: AuthenticationListFragment,
    scope: CoroutineScope,
    unuploadedCount: Int
) {
    binding.completeBTN.gone()
    binding.cancelBTN.gone()
    binding.uploadBTN.visible()
    binding.uploadProgress.progress = 0
    binding.fileUploadPercentTV.text = "0%"

    InMemoryBoolean.put("AUTO_START_${data.filmingId}", false)

    AnalyticsEvent.analyticsEvent(fragment.requireContext(), "upload_cancel_btn_click") {
        it.putString("filming_id", "${data.filmingId}")
        it.putString("unuploaded_frame_count", "$unuploadedCount")
    }

    scope.cancel()
}
