/*
 * Builds the main challenge screen: a pull-to-refresh layout, a search button, category cards that
 * each open a challenge list, and a top ad banner. `setView` wires the clicks and creates the
 * banner, `onResume` reloads data through `viewModel`, and `observe` collects the loading state
 * while the view is started. The banner is created in `setView` and destroyed in `onDestroyView`,
 * so each view gets its own instance. If no ad arrives, the top area falls back to the list
 * requested from `adViewModel`.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentMainChallengeBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.BannerData
import dagger.hilt.android.AndroidEntryPoint
import io.adrop.ads.banner.AdropBanner
import io.adrop.ads.banner.AdropBannerListener
import io.adrop.ads.model.AdropErrorCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MainChallengeFragment :
    Hilt_MainChallengeFragment<FragmentMainChallengeBinding>(FragmentMainChallengeBinding::inflate) {

    /**
     * Screen data source; `refresh` is called both on every resume and on pull-to-refresh.
     */
    internal val viewModel: MainChallengeViewModel by viewModels()

    /**
     * Supplies the fallback top banner list, requested only when the ad fails to load while this
     * screen is current.
     */
    internal val adViewModel: ADViewModel by viewModels()

    private var bottomJob: Job? = null
    private var topJob: Job? = null

    /**
     * Nullable because it exists only between `setView` and `onDestroyView` of a given view.
     */
    private var topBanner: AdropBanner? = null

    override fun onResume() {
        super.onResume()
        // Refreshing here, not only in `setView`, reloads the data each time the user comes back
        // from a pushed screen.
        viewModel.refresh()

        AnalyticsEvent.analyticsScreenEvent(requireContext(), "main_view")
    }

    override fun setView() {
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than when the reload finishes, so it never
            // waits on `viewModel`.
            binding.refreshLayout.isRefreshing = false
            viewModel.refresh()
        }

        binding.rightIV.throttleClick {
            NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeSearchFragment())
        }

        binding.categoryAll.run {
            // 새로운 항목이 있는지의 여부
            if (SharedPreferenceModule(requireContext())
                    .getBoolean("NEW_BEST", true)
            ) newBatIV.visible()
            else
                newBatIV.gone()

            // 베스트 챌린지
            challengeBestIV.throttleClick {
                // The flag is written before navigating, but the marker is only hidden the next
                // time `setView` runs for a new view, since visibility is set nowhere else.
                SharedPreferenceModule(requireContext()).setBoolean("NEW_BEST", false)
                NavigationUtil.safeNavigate(findNavController(), MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeDetailBestFragment())
            }

            // 보증금 없이 공부하기
            challengeFreeTV.throttleClick {
                // Each category card opens the same list destination with a display title and a
                // type key; only the key selects which challenges are listed.
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "보증금 없이 공부하기",
                        "WITHOUT_DEPOSIT"
                    )
                )
            }

            // 하루 집중 공부하기
            challengeOneDayTV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "하루 집중 공부하기",
                        "ONE_DAY"
                    )
                )
            }

            // 원하는 날 공부하기
            challengeSelectTV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "원하는 날 공부하기",
                        "FEEL_FREE"
                    )
                )
            }

            // 작심 N일 공부하기
            challengeThreeDayTV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "작심 N일 공부하기",
                        "N_DAY"
                    )
                )
            }

            // 주말 공부하기
            challengeWeeklyTV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "주말 공부하기",
                        "WEEKEND"
                    )
                )
            }

            // 기상인증
            challengeMorningTV.throttleClick {
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionMainChallengeFragmentToChallengeListFragment(
                        "기상인증",
                        "WAKE_UP"
                    )
                )
            }

            // 스터디 카페
            challengeStudyCafeTV.throttleClick {
                // This card leaves the challenge flow through a global action instead of the list
                // destination.
                NavigationUtil.safeNavigate(
                    findNavController(),
                    MainChallengeFragmentDirections.actionGlobalStudyCafeMainFragment()
                )
            }
        }

        // The application context keeps the banner from holding the activity; clicks are handled
        // in `onAdClicked` below.
        topBanner = AdropBanner(requireActivity().applicationContext, "YOUR_ADROP_UNIT_ID")
            .also { it.setUseCustomClick(true) }

        // 배너 이벤트 등록
        topBanner?.apply {
            setListener(object : AdropBannerListener {
                // A received ad replaces whatever the container held and hides the pager, so only
                // one top banner source is visible.
                override fun onAdReceived(banner: AdropBanner) {
                    binding.adTopBanner.run {
                        removeAllViews()
                        addView(banner)
                        visible()
                    }
                    binding.topViewPager.root.gone()
                }

                override fun onAdImpression(banner: AdropBanner) {

                }

                override fun onAdClicked(banner: AdropBanner) {
                    // Branch order decides the target: a URL containing `BASE_URL_PTS` opens
                    // `WebActivity` even if it also contains `BASE_URL_WEB`.
                    when {
                        banner.destinationURL.contains(NetModule.BASE_URL_PTS) -> startActivity(
                            WebActivity.getIntent(
                                requireContext(),
                                banner.destinationURL,
                                ""
                            )
                        )
                        banner.destinationURL.contains(NetModule.BASE_URL_WEB) -> {
                            // The web view destination takes a `BannerData`, so one is built with
                            // only the destination URL filled from the ad.
                            NavigationUtil.safeNavigate(
                                findNavController(),
                                MainChallengeFragmentDirections.actionGlobalWebViewFragment(
                                    BannerData(
                                        0, "", "", "", "", banner.destinationURL, "", "", ""
                                    )
                                )
                            )
                        }
                        else -> {
                            // Any other URL is handed to whichever app resolves `ACTION_VIEW` for
                            // it.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(banner.destinationURL)
                                )
                            )
                        }
                    }
                }

                override fun onAdFailedToReceive(banner: AdropBanner, error: AdropErrorCode) {
                    // The fallback runs only while this fragment is the current destination, so a
                    // failure reported after navigating away requests nothing.
                    if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.mainChallengeFragment) {
                        // Any exception from hiding the container is ignored so that the fallback
                        // request below still runs.
                        try {
                            binding.adTopBanner.gone()
                        } catch (e: Exception) {
                        }
                        adViewModel.bannerTopList()
                    }
                }
            })

            // `load` is called after the listener is set, so the receive or failure callback has a
            // handler.
            load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The banner is created in setView, so it is destroyed along with each view; an ad that
        // arrives later then reaches no listener.
        topBanner?.destroy()
    }

    override fun observe(loading: Dialog) {
        // 로딩화면은 view가 STARTED 상태일 때만 수집한다
        lifecycleScope.launch {
            // The coroutine is launched in the fragment's scope but follows the view's lifecycle,
            // so collection stops when the view stops and restarts on each return to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { observeLoading(loading) }
        }
    }
}
