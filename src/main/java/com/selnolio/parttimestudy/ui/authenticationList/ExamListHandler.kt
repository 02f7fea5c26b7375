/*
 * Maps each successful word exam result to a ResultRecordsData with type WORD. The mapped records
 * are appended to the list passed in at construction.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.ResultRecordsData
import com.valtavia.parttimestudy.data.WordResultRecordsData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

/**
 * 試験結果一覧取得成功時のデータ格納を担当するクラス
 */
internal class ExamListHandler(
    private val dataList: MutableList<ResultRecordsData>
) {
    /**
     * 試験結果一覧のデータ格納処理
     */
    suspend operator fun invoke(resource: BaseResource<List<WordResultRecordsData>>) {
        // Records are added, never replaced, so repeated calls duplicate them. For example, 3
        // existing entries plus a success of 2 gives 5. A null success adds nothing.
        dataList.addAll(resource.success?.map { data ->
            ResultRecordsData(
                type = EXAM_CATEGORY,
                examWordId = data.examWordId,
                challengeName = data.challengeName,
                challengeType = data.challengeType,
                examDate = data.examDate,
                goalUnit = data.goalUnit,
                earnedScore = data.earnedScore,
                updatedAt = data.updatedAt
            )
        } ?: listOf())
    }

    private companion object {
        /**
         * Value written to type on every record this handler adds.
         */
        const val EXAM_CATEGORY = "WORD"
    }
}
