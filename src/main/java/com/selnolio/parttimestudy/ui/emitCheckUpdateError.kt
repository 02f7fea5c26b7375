package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Any failure of the update check flow is published as an error resource.
suspend fun emitCheckUpdateError(viewModel: MainViewModel,
collector: FlowCollector<BaseResource<CheckUpdateData>>, exception: Throwable
) {
    // Goes to the view model's stream, not the collector; the exception is not carried along.
    emitCheckUpdate(viewModel, BaseResource.Error())
}
