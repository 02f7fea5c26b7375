/*
 * Passes each schedule-check result to handleScheduleCheck and cancels a still-running handler
 * when a newer result arrives.
 */
package com.selnolio.parttimestudy.ui.filming

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FilmingFragment.observeScheduleCheck() {
  viewModel.scheduleCheck.collectLatest {
    handleScheduleCheck(it)
  }
}
