package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Start hook of the update check flow; nothing to do.
suspend fun collectCheckUpdate(collector: FlowCollector<BaseResource<CheckUpdateData>>) {
}
