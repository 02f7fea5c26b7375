package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Completion hook of the update check flow; nothing to do.
suspend fun handleCheckUpdateError(collector: FlowCollector<BaseResource<CheckUpdateData>>, exception: Throwable?) {
}
