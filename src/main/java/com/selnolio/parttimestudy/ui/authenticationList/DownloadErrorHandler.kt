/*
 * On a failed video download, replaces the view model's _recordDownload value with an Error built
 * from the throwable.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.VideoDownloadData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

/**
 * ビデオダウンロード失敗時のエラー処理を担当するクラス
 */
internal class DownloadErrorHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * ビデオダウンロード失敗時のエラーデータ設定
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<VideoDownloadData>>,
        e: Throwable
    ) {
        // The message is e.toString(), which gives the exception class name and its message when
        // one is present.
        model._recordDownload.value =
            BaseResource.Error(error = ErrorData(message = e.toString()))
    }
}
