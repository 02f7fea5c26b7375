package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

// Completion hook of the banner flow; nothing to do.
suspend fun handleBannerMainError(
    collector: FlowCollector<BaseResource<List<BannerData>>>,
    exception: Throwable?
) {
}
