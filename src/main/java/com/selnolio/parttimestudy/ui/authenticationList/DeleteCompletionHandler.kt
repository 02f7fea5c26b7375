/*
 * Stores a record-deletion result in the view model's _recordDelete. After a 200 ms pause it
 * clears _loading and sets _recordDelete back to Loading.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay

/**
 * 記録削除結果のデータ格納を担当するクラス
 */
internal class DeleteCompletionHandler(
    private val model: AuthenticationListViewModel
) {
    /**
     * 記録削除結果を格納し、少し待ってから状態を初期化する
     */
    suspend operator fun invoke(resource: BaseResource<String>) {
        model._recordDelete.value = resource
        // The result stays in _recordDelete for 200 ms. Because delay suspends, the caller is held
        // for that time too.
        delay(STATE_RESET_DELAY_MILLIS)
        model._loading.value = false
        // After this step, the next reader of _recordDelete sees Loading rather than the earlier
        // result.
        model._recordDelete.value = BaseResource.Loading()
    }

    private companion object {
        const val STATE_RESET_DELAY_MILLIS = 200L
    }
}
