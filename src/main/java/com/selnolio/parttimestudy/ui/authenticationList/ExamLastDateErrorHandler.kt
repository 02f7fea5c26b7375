/*
 * On a failed fetch of the last word exam date, puts an Error into the view model's
 * _examWordLastDate.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.WordResultRecordsDateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 単語試験最終日取得失敗時のエラー処理を担当するクラス
 */
internal class ExamLastDateErrorHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * 単語試験最終日取得失敗時のエラーデータ設定
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<WordResultRecordsDateData>>,
        e: Throwable
    ) {
        // e.toString() supplies the message. For example, an exception with message "timeout"
        // yields its class name, then ": timeout".
        model._examWordLastDate.value =
            BaseResource.Error(error = ErrorData(message = e.toString()))
    }
}
