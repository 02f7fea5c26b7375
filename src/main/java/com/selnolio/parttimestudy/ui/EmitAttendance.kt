/*
 * Forwards an attendance result unchanged into MainViewModel's attendance stream; the suspending
 * emit needs a coroutine.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private suspend fun MainViewModel.emitAttendance(
    resource: BaseResource<CheckAttendancesData>
) {
    _attendance.emit(resource)
}
