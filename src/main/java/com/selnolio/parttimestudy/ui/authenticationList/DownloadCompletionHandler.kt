/*
 * Stores a video download result in the view model's _recordDownload. After a 200 ms pause it sets
 * _loading to false and resets _recordDownload to Loading.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.VideoDownloadData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

/**
 * ビデオダウンロード結果のデータ格納を担当するクラス
 */
internal class DownloadCompletionHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * ビデオダウンロード結果を格納し、少し待ってから状態を初期化する
     */
    suspend operator fun invoke(resource: BaseResource<VideoDownloadData>) {
        model._recordDownload.value = resource
        // The download result stays in _recordDownload for 200 ms. delay suspends the caller for
        // the same time.
        delay(STATE_RESET_DELAY_MILLIS)
        model._loading.value = false
        // Once this step runs, _recordDownload no longer holds the earlier success or error.
        model._recordDownload.value = BaseResource.Loading()
    }

    private companion object {
        const val STATE_RESET_DELAY_MILLIS = 200L
    }
}
