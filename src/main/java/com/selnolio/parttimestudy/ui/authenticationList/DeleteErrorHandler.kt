/*
 * On a failed record deletion, writes an Error into the view model's _recordDelete. The Error
 * carries the throwable's text.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 記録削除失敗時のエラー処理を担当するクラス
 */
internal class DeleteErrorHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * 記録削除失敗時のエラーデータ設定
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<String>>,
        e: Throwable
    ) {
        // e.toString() gives the exception class name, followed by its message when one is set.
        model._recordDelete.value = BaseResource.Error(error = ErrorData(message = e.toString()))
    }
}
