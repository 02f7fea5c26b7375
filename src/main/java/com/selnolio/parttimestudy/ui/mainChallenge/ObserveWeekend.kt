/*
 * Forwards each weekend-study state the view model emits to showWeekend for rendering.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.collectLatest

/**
 * 😴 주말 공부하기 상태 관찰
 */
internal suspend fun MainChallengeFragment.observeWeekend() {
    viewModel.weekend.collectLatest {
        showWeekend(it)
    }
}
