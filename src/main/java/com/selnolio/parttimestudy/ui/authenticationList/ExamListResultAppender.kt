/*
 * Turns a resource of phrase result records into general result records tagged "PHRASE" and
 * appends them to the list given at construction.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.PhraseResultRecordsData
import com.valtavia.parttimestudy.data.ResultRecordsData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class ExamListResultAppender(private val dataList: MutableList<ResultRecordsData>) {
    suspend operator fun invoke(resource: BaseResource<List<PhraseResultRecordsData>>) {
        // A resource with no success payload maps to an empty list, so the call then adds nothing.
        val maped = resource.success?.map {
            ResultRecordsData(
                "PHRASE",
                it.examPhraseId,
                it.challengeName,
                it.challengeType,
                it.examDate,
                it.goalUnit,
                it.earnedScore,
                it.updatedAt
            )
        } ?: emptyList()
        // Entries from earlier calls are kept, so each call adds to the list.
        dataList.addAll(maped)
    }
}
