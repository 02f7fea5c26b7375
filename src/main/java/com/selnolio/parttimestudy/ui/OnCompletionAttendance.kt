/*
 * Completion hook on a collector of attendance results; its empty body emits nothing and ignores
 * e.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseResource<CheckAttendancesData>>.onCompletionAttendance(e: Throwable?) {
}
