package com.selnolio.parttimestudy.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collect suspends until its flow ends, so every observer needs its own launch. Calling them
 * in sequence would stall after the first.
 */
internal fun CoroutineScope.observeAll(
    activity: MainActivity,
) {
    launch { activity.observeSection1() }
    launch { activity.observeSection2() }
    launch { activity.observeSection3() }
    launch { activity.observeSection4() }
    launch { activity.observeSection5() }
    launch { activity.observeSection6() }
    launch { activity.observeMainBannerData() }
    launch { activity.observeAttendance() }
    launch { activity.observeCheckUpdate() }
    launch { activity.observeSection10() }
}
