package com.selnolio.parttimestudy

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import droom.daro.Daro
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.listener.DaroRewardedAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.loader.DaroRewardedAdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The Daro ads against the Daro server and ad-network stand-ins, which fill each
 * request with one plain ad. The app starts after the stand-ins, as on a device, so its init reaches them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DaroJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Assigned only by openMain; reading it before then throws.
     */
    private lateinit var activity: MainActivity

    /** Starts the stand-ins and the app, signs in and opens the main screen once Daro's init has synced. */
    private fun openMain() {
        TestBackend.fresh()
        signIn()
        // Waiting before the launch means the main screen's ads are requested after an adapter is
        // selected.
        assertTrue(settle { TestBackend.daro.inits.isNotEmpty() && Daro.selectedAdAdapter != null })
        activity = launchMain()
    }

    /** Taps [view], as a user can only where it is shown and enabled. */
    private fun tap(view: View) {
        // The assertion rejects taps a user could not make, so a hidden or disabled view fails the
        // test instead of being clicked anyway.
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        settle(300)
    }

    /** Taps the view with [id], in the showing dialogs first, then on the screen. */
    private fun tap(id: Int) = tap(ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
        .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: activity.findViewById(id))

    /**
     * Returns settle's result for the caller to assert.
     */
    private fun at(destination: Int) = settle { activity.navController.currentDestination?.id == destination }

    private fun impressionOf(key: String) =
        settle { TestBackend.daro.events.any { it["event"].asString == "impression" && it["key"].asString == key } }

    /** Closes the light popup [popup] with its close button, once it is laid out. */
    private fun close(popup: Dialog) {
        val button = popup.findViewById<View>(R.id.viewButtonClose)
        // A positive width shows the button has been laid out, not merely attached, before it is
        // tapped.
        assertTrue(settle { button.isShown && button.width > 0 })
        tap(button)
    }

    /** The view under this one that shows [text]. */
    private fun View.withText(text: String): View? = when {
        // Searches depth-first and returns the first match.
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun initGetsTheAppsAdUnitsFromTheServer() {
        TestBackend.fresh()
        val app = RuntimeEnvironment.getApplication()
        val daro = TestBackend.daro
        assertTrue(settle { daro.inits == listOf(app.packageName) && Daro.selectedAdAdapter?.adapterName == daro.adapter })
        daro.adUnits.forEach { (key, unitId) -> assertEquals(unitId, DaroInitializeInfoManager.getAdUnitInfo(key)?.mediationAdUnitId) }
    }

    @Test
    fun theNativeBarAboveTheTabsShowsTheAd() {
        openMain()
        val bar = activity.binding.adViewContainer
        assertTrue(settle { visibleTexts(bar) == listOf("An ad from the ad network stand-in", "Open") })
        assertTrue(impressionOf("YOUR_DARO_NATIVE_UNIT_ID"))
    }

    @Test
    fun aDepositWithdrawalShowsTheLightPopupAndGoesOnOnceItCloses() {
        openMain()
        // Dismissing the dialogs shown on start keeps tap(id) from searching them before the
        // screen.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        tap(R.id.settingBTN)
        assertTrue(settle { screenTexts(activity).any { "로그아웃" in it } })
        tap(R.id.depositLayout)
        tap(R.id.withdrawBTN)
        tap(R.id.secondLayout)
        assertTrue(at(R.id.depositWithdrawFragment))
        // Focus comes before setText so the amount is entered as it would be after a tap on the
        // field.
        activity.findViewById<EditText>(R.id.depositET).apply { requestFocus(); setText("10000") }
        tap(R.id.checkbox)
        tap(R.id.withdrawBTN)
        assertTrue(at(R.id.depositWithdrawListFragment))
        assertTrue(settle { activity.findViewById<View>(R.id.withdrawBTN).isEnabled })
        tap(R.id.withdrawBTN)
        // The withdrawal request shows the light popup before the flow moves on.
        val popup = dialogWith("Stand-in ad")!!
        assertTrue(impressionOf("YOUR_DARO_AD_UNIT_ID"))
        // The popup's close label is drawn in the app's black colour.
        assertEquals(activity.getColor(R.color.black), popup.findViewById<TextView>(R.id.viewCloseBtnText).currentTextColor)
        close(popup)
        // Only after the popup closes does the flow reach the completion screen.
        assertTrue(at(R.id.depositWithdrawCompleteFragment))
    }

    @Test
    fun thePopupAdPageShowsItsAdThenLeavesTwoScreensBack() {
        openMain()
        tap(activity.binding.characterBTN)
        assertTrue(at(R.id.characterFragment))
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalAdFragment("DEPOSIT"))
        close(dialogWith("Stand-in ad")!!)
        // As in the no-fill case, leaving the ad page skips back past the character screen.
        assertTrue(at(R.id.mainChallengeFragment))
    }

    @Test
    fun theReadmeRewardedExampleShowsTheAd() {
        openMain()
        // The README's example, rewarded part.
        val rewarded = DaroRewardedAdLoader(activity, DaroRewardedAdUnit("YOUR_DARO_REWARDED_UNIT_ID", "example"))
        rewarded.setListener(object : DaroRewardedAdLoaderListener {
            override fun onAdLoadSuccess(ad: DaroRewardedAd, adInfo: DaroAdInfo) = ad.show(activity)
            override fun onAdLoadFail(err: DaroAdLoadError) {}
        })
        rewarded.load()

        // The loader's success callback shows the ad, so the dialog appears without further calls
        // from the test.
        val ad = dialogWith("Stand-in ad")!!
        assertTrue(impressionOf("YOUR_DARO_REWARDED_UNIT_ID"))
        tap(ad.window!!.decorView.withText("Close")!!)
    }

    @Test
    fun theReadmeInterstitialAndBannerExampleShowsTheAds() {
        openMain()
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        // The README's example, interstitial and banner part.
        val interstitial = object : DaroDefaultAdLoader<DaroInterstitialAdUnit, DaroInterstitialAd, DaroAdLoadListener<DaroInterstitialAd>>(
            activity, DaroInterstitialAdUnit("YOUR_DARO_INTERSTITIAL_UNIT_ID", "example")) { override val retryThreshold = 3 }
        interstitial.setListener(object : DaroAdLoadListener<DaroInterstitialAd> {
            override fun onAdLoadSuccess(ad: DaroInterstitialAd, adInfo: DaroAdInfo) = ad.show(activity)
            override fun onAdLoadFail(err: DaroAdLoadError) {}
        })
        interstitial.load()
        val banner = object : DaroDefaultAdLoader<DaroBannerAdUnit, DaroViewAd, DaroAdLoadListener<DaroViewAd>>(
            activity, DaroBannerAdUnit("YOUR_DARO_BANNER_UNIT_ID", "example")) { override val retryThreshold = 3 }
        banner.setListener(object : DaroAdLoadListener<DaroViewAd> {
            // The banner's view joins the activity's content root, where the test looks for it
            // after the interstitial closes.
            override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) { container.addView(ad.view) }
            override fun onAdLoadFail(err: DaroAdLoadError) {}
        })
        banner.load()

        // The interstitial's dialog is closed first; the banner is checked only once it is gone.
        val ad = dialogWith("Stand-in ad")!!
        assertTrue(impressionOf("YOUR_DARO_INTERSTITIAL_UNIT_ID"))
        tap(ad.window!!.decorView.withText("Close")!!)
        assertTrue(settle { container.withText("Stand-in ad")?.isShown == true })
        assertTrue(impressionOf("YOUR_DARO_BANNER_UNIT_ID"))
    }
}
