/*
 * Writes the last word exam date from a successful result into a shared Ref.ObjectRef. The ref is
 * visible to everyone holding it.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.WordResultRecordsDateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlin.jvm.internal.Ref

/**
 * 単語試験最終日取得成功時のデータ格納を担当するクラス
 */
internal class ExamLastDateWordHandler(
    private val wordLastDate: Ref.ObjectRef<String>
) {
    /**
     * 単語試験最終日のデータ格納処理
     */
    suspend operator fun invoke(resource: BaseResource<WordResultRecordsDateData>) {
        // When success is null, the earlier value in the ref is left in place.
        if (resource.success != null) {
            // A null date inside a non-null success becomes an empty string.
            wordLastDate.element = resource.success?.date ?: ""
        }
    }
}
