/*
 * Start hook on a collector of attendance results; its empty body emits nothing before collection
 * begins.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseResource<CheckAttendancesData>>.onStartAttendance() {
}
