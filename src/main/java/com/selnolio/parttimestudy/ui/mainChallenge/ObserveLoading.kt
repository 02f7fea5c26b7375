package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog
import kotlinx.coroutines.coroutineScope

/**
 * Launches every section's collector and the loading dialog's in one scope; suspends until that
 * scope is cancelled (when the view drops below STARTED).
 */
internal suspend fun MainChallengeFragment.observeLoading(loading: Dialog) = coroutineScope {
    with(ObserveLaunches(this@observeLoading, loading)) { launchObservers() }
}
