package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.WordResultRecordsData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 試験結果一覧取得失敗時の処理を担当するクラス
 */
internal class ExamListErrorHandler {
    /**
     * 試験結果一覧取得失敗時の処理
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<WordResultRecordsData>>>,
        e: Throwable
    ) {
        // 失敗時は何もしない
    }
}
