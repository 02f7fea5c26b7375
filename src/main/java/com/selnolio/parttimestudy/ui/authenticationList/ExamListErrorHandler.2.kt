/*
 * Does nothing when the flow of phrase result lists fails: it emits nothing to the collector and
 * drops the throwable, so the failure is swallowed.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.PhraseResultRecordsData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class ExamListErrorHandler() {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResource<List<PhraseResultRecordsData>>>,
        e: Throwable
    ) {
        // Errors from the phrase exam list are ignored.
    }
}
