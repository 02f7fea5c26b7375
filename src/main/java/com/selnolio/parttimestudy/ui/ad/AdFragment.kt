/*
 * Shows a light popup ad and leaves the screen once the ad is over. setView reads pageType from
 * the navigation arguments, registers a back handler and starts loading the ad. A successful load
 * shows the ad. Dismissal, a failure to show, a failed load or the back button each end in
 * backStack with that pageType. observe closes the loading dialog whenever the view lifecycle
 * reaches STARTED.
 */
package com.selnolio.parttimestudy.ui.ad

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentAdBinding
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroLightPopupAdOptions
import droom.daro.loader.DaroLightPopupAdLoader
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AdFragment : Hilt_AdFragment<FragmentAdBinding>(FragmentAdBinding::inflate) {

    private val args: AdFragmentArgs by navArgs()

    /**
     * Pops two destinations in every branch, whatever pageType holds, so the ad screen and the one
     * beneath it are both removed.
     */
    private fun backStack(pageType: String) {
        println(pageType)
        findNavController().popBackStack()
        if (pageType == "DEPOSIT") {
            findNavController().popBackStack()
        } else if (pageType == "REWARD") {
            findNavController().popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun setView() {
        val pageType = args.pageType

        // The handler is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; while it is active it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backStack(pageType)
                }
            })

        val testUnitId = "YOUR_DARO_AD_UNIT_ID"
        val buttonText = "닫기"
        val unit = DaroLightPopupAdUnit(
            adUnitId = testUnitId,
            sceneId = "",
            options = DaroLightPopupAdOptions(
                closeButtonText = buttonText
            )
        )
        DaroLightPopupAdLoader(
            context = requireContext(),
            adUnit = unit
        ).apply {
            setListener(object : DaroLightPopupAdLoaderListener {
                override fun onAdLoadSuccess(ad: DaroLightPopupAd, adInfo: DaroAdInfo) {
                    // The load completes asynchronously, and requireActivity would throw if the
                    // fragment is no longer attached, so in that case the ad is dropped.
                    if (!isAdded) return
                    ad.setListener(object : DaroLightPopupAdListener {
                        override fun onAdImpression(adInfo: DaroAdInfo) {}
                        override fun onAdClicked(adInfo: DaroAdInfo) {}
                        override fun onDismiss(adInfo: DaroAdInfo) { backStack(pageType) }
                        override fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError) {
                            backStack(pageType)
                        }
                        override fun onShown(adInfo: DaroAdInfo) {}
                    })
                    // The ad is shown on the hosting activity rather than inside this fragment's
                    // layout.
                    ad.show(requireActivity())
                }
                override fun onAdLoadFail(err: DaroAdLoadError) {
                    if (!isAdded) return
                    backStack(pageType)
                }
            })
            // The listener is set first, so the result callbacks are in place before loading
            // starts.
            load()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // Re-runs the block each time the view returns to STARTED and cancels it when the view
            // stops.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.dismiss()
            }
        }
    }
}
