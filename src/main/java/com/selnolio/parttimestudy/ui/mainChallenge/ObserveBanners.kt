/*
 * Fills the main challenge screen's top and bottom banner pagers from the ad view model's banner
 * flows. Both entry points delegate to observeBanners. For each successful, non-empty list it
 * builds a new BannerAdapter, shows the pager's container, jumps to item 1 and starts a
 * BannerAutoScroller. Only the top pager gets a BannerPageChangeCallback; it is replaced on every
 * new list and unregistered when collection ends.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

/** The server's top banners, requested when the top ad could not be had. */
internal suspend fun observeTopBanners(fragment: MainChallengeFragment) =
    observeBanners(fragment, fragment.adViewModel.topBannerData, fragment.binding.topViewPager.viewPager, true)

/**
 * Same as the top pager, but without a page-change callback.
 */
internal suspend fun observeBottomBanners(fragment: MainChallengeFragment) =
    observeBanners(fragment, fragment.adViewModel.bottomBannerData, fragment.binding.bottomViewPager.viewPager, false)

/**
 * Shows a non-empty banner list in the pager, endlessly and scrolling by itself; a tap opens the
 * banner's link in the in-app web view (links under BASE_URL_WEB) or in WebActivity.
 */
private suspend fun observeBanners(
    fragment: MainChallengeFragment,
    banners: Flow<BaseResource<List<BannerData>>>,
    viewPager: ViewPager2,
    top: Boolean
) {
    // Held outside the collect block so that each new list, and the end of collection, can
    // unregister the callback registered before.
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
    // onCompletion runs on normal completion, on an error and on cancellation, so the callback is
    // removed in every case.
    banners.onCompletion {
        pageCallback?.let { cb -> viewPager.unregisterOnPageChangeCallback(cb) }
        pageCallback = null
    }.collectLatest {
        val list = (it as? BaseResource.Success)?.success
        // Loading, Error, a null list and an empty list all return early, leaving the current
        // adapter and visibility as they were.
        if (list.isNullOrEmpty()) return@collectLatest
        val adapter = BannerAdapter(list, list.size) { banner ->
            if (banner.linkValue.contains(NetModule.BASE_URL_WEB)) {
                NavigationUtil.safeNavigate(
                    fragment.findNavController(),
                    MainChallengeFragmentDirections.actionGlobalWebViewFragment(banner)
                )
            } else {
                fragment.startActivity(WebActivity.getIntent(fragment.requireContext(), banner.linkValue, banner.title))
            }
        }
        viewPager.adapter = adapter
        if (top) {
            // Unregistering first keeps one callback on the top pager, however many lists arrive.
            pageCallback?.let { cb -> viewPager.unregisterOnPageChangeCallback(cb) }
            pageCallback = BannerPageChangeCallback(adapter, fragment).also { cb -> viewPager.registerOnPageChangeCallback(cb) }
            fragment.binding.topViewPager.root.visible()
        } else {
            fragment.binding.bottomViewPager.root.visible()
        }
        viewPager.setCurrentItem(1, false)
        BannerAutoScroller(viewPager).scroll()
    }
}
