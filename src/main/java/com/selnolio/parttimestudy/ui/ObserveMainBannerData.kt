/*
 * Collects the banner flow into a MainBannerCollector for as long as collection runs.
 */
package com.selnolio.parttimestudy.ui

internal suspend fun MainActivity.observeMainBannerData() {
    viewModel.mainBannerData.collect(MainBannerCollector(this))
}
