/*
 * Forwards every wakeup emission to bindWakeupCategory, dropping any unfinished binding when newer
 * data arrives.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import kotlinx.coroutines.flow.collectLatest

suspend fun MainChallengeFragment.observeWakeup() {
    viewModel.wakeup.collectLatest {
        bindWakeupCategory(binding.categoryWakeup, it)
    }
}
