/*
 * Collector for schedule-check results: it publishes each value to _scheduleCheck, waits 200 ms,
 * calls decrement() on the view model, then resets the state.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ScheduleCheckCollector(
    private val model: FilmingViewModel
) : FlowCollector<BaseResource<ChallengerStatusData>> {
    override suspend fun emit(value: BaseResource<ChallengerStatusData>) {
        model._scheduleCheck.value = value
        delay(200)
        model.decrement()
        // Going back to Loading means a later identical result is still observed as a new change.
        model._scheduleCheck.value = BaseResource.Loading()
    }
}
