/*
 * Error handler for the schedule-check flow, shaped like a Flow catch action, that reports failure
 * through the view model.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class ScheduleCheckErrorHandler(
    private val model: FilmingViewModel
) : suspend (FlowCollector<BaseResource<ChallengerStatusData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResource<ChallengerStatusData>>,
        exception: Throwable
    ) {
        // Error() is created empty, so observers learn only that the check failed, not why.
        model._scheduleCheck.value = BaseResource.Error()
    }
}
