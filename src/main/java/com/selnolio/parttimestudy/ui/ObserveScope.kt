/*
 * Launches one child coroutine per observer in the receiver scope, so all ten view-model flows are
 * collected concurrently. A suspended collector does not block the others, and all of them stop
 * when the scope is cancelled.
 */
package com.selnolio.parttimestudy.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeAll(
    activity: MainActivity,
) {
    launch { activity.observeUserData() }
    launch { activity.observeRefreshFcm() }
    launch { activity.observeServerDateTime() }
    launch { activity.observeChallenger() }
    launch { activity.observeTutorial() }
    launch { activity.observeThirdParty() }
    launch { activity.observeMainBannerData() }
    launch { activity.observeAttendance() }
    launch { activity.observeCheckUpdate() }
    launch { activity.observeTime() }
}
