package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Any failure of the banner flow is published as an error resource.
suspend fun emitBannerMainError(
    viewModel: MainViewModel,
    collector: FlowCollector<BaseResource<List<BannerData>>>,
    exception: Throwable
) {
    // Goes to the view model's stream, not the collector; the exception is not carried along.
    emitBannerMainData(viewModel, BaseResource.Error())
}
