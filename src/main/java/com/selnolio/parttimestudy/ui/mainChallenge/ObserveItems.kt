package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog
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

/** The home feed's sections, one collector each, launched together by ObserveLaunches. */
internal suspend fun observeItem1(fragment: MainChallengeFragment) = RecentChallengeObserver(fragment).observe()

internal suspend fun observeItem2(fragment: MainChallengeFragment) = RecommendListObserver(fragment).observe()

internal suspend fun observeItem3(fragment: MainChallengeFragment) = MainChallengeDDayObserver(fragment).observe()

internal suspend fun observeItem4(fragment: MainChallengeFragment) = MissionListObserver(fragment).observe()

internal suspend fun observeItem5(fragment: MainChallengeFragment) = fragment.observeInfluencer()

internal suspend fun observeItem6(fragment: MainChallengeFragment) = fragment.observeOneDayOneHour()

internal suspend fun observeItem7(fragment: MainChallengeFragment) = fragment.observeOneDayEnglishWord()

internal suspend fun observeItem10(fragment: MainChallengeFragment) = fragment.observeOneDayEnglishPhrase()

internal suspend fun observeItem11(fragment: MainChallengeFragment) = fragment.observeWantDay()

internal suspend fun observeItem12(fragment: MainChallengeFragment) = fragment.observeWeekend()

internal suspend fun observeItem13(fragment: MainChallengeFragment) =
    fragment.observeThreeDays(fragment.binding.categoryThree)

internal suspend fun observeItem14(fragment: MainChallengeFragment) =
    fragment.observeSevenDays(fragment.binding.categorySeven)

internal suspend fun observeItem15(fragment: MainChallengeFragment) = fragment.observeWakeup()

internal suspend fun observeItem16(fragment: MainChallengeFragment) = fragment.observeFree()

internal suspend fun observeItem17(fragment: MainChallengeFragment) = MainChallengeStudyCafeObserver(fragment).observe()

internal suspend fun observeItem18(fragment: MainChallengeFragment) = fragment.observeComing()

internal suspend fun observeItem19(fragment: MainChallengeFragment) = fragment.observeProductRanking()

/** The server's top banners, requested when the top ad could not be had. */
internal suspend fun observeItem20(fragment: MainChallengeFragment) =
    observeBanners(fragment, fragment.adViewModel.topBannerData, fragment.binding.topViewPager.viewPager, true)

internal suspend fun observeItem21(fragment: MainChallengeFragment) =
    observeBanners(fragment, fragment.adViewModel.bottomBannerData, fragment.binding.bottomViewPager.viewPager, false)

internal suspend fun observeItem22(fragment: MainChallengeFragment, loading: Dialog) = LoadingObserver(fragment, loading).observe()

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
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
    banners.onCompletion {
        pageCallback?.let { cb -> viewPager.unregisterOnPageChangeCallback(cb) }
        pageCallback = null
    }.collectLatest {
        val list = (it as? BaseResource.Success)?.success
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
