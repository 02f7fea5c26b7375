package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.collectLatest

/**
 * 원하는 날 골라 공부하기 상태 관찰
 */
internal suspend fun MainChallengeFragment.observeWantDay() {
    // Loading and Error are forwarded too; showWantDay ignores both.
    viewModel.wantDay.collectLatest {
        showWantDay(it)
    }
}
