/*
 * On a failed fetch of the last phrase exam date, sets the view model's _examPhraseLastDate to an
 * Error built from the throwable.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.PhraseResultRecordsDateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

/**
 * フレーズ試験最終日取得失敗時のエラー処理を担当するクラス
 */
internal class ExamPhraseLastDateErrorHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * フレーズ試験最終日取得失敗時のエラーデータ設定
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<PhraseResultRecordsDateData>>,
        e: Throwable
    ) {
        // The message text is e.toString(), which is the exception class name plus its message
        // when one exists.
        model._examPhraseLastDate.value =
            BaseResource.Error(error = ErrorData(message = e.toString()))
    }
}
