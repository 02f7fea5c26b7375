/*
 * Pushes banner resources into _mainBannerData, including the Error resource that the banner error
 * handler sends through here.
 */
package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun emitBannerMainData(viewModel: MainViewModel, data: BaseResource<MutableList<BannerData>>) {
    viewModel._mainBannerData.emit(data)
}
