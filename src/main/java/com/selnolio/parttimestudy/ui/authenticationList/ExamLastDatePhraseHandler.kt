/*
 * Writes the last phrase exam date from a successful result into a shared Ref.ObjectRef. Anyone
 * holding the same ref reads the new value after the call.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.PhraseResultRecordsDateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlin.jvm.internal.Ref

/**
 * フレーズ試験最終日取得成功時のデータ格納を担当するクラス
 */
internal class ExamLastDatePhraseHandler(
    private val phraseLastDate: Ref.ObjectRef<String>
) {
    /**
     * フレーズ試験最終日のデータ格納処理
     */
    suspend operator fun invoke(resource: BaseResource<PhraseResultRecordsDateData>) {
        // When success is null, the ref keeps whatever value it already had.
        if (resource.success != null) {
            // A non-null success with a null date stores an empty string.
            phraseLastDate.element = resource.success?.date ?: ""
        }
    }
}
