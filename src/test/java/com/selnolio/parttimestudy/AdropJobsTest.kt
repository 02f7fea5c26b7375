package com.selnolio.parttimestudy

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.util.NavigationUtil
import io.adrop.ads.banner.AdropBanner
import io.adrop.ads.interstitial.AdropInterstitialAd
import io.adrop.ads.interstitial.AdropInterstitialAdActivity
import io.adrop.ads.nativeAd.AdropMediaView
import io.adrop.ads.nativeAd.AdropNativeAd
import io.adrop.ads.nativeAd.AdropNativeAdView
import io.adrop.ads.popupAd.AdropPopupAd
import io.adrop.ads.rewardedAd.AdropRewardedAd
import io.adrop.ads.rewardedAd.AdropRewardedAdActivity
import io.adrop.ads.rewardedAd.AdropRewardedAdWebView
import io.adrop.ads.webview.AdropWebViewManager
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Adrop ads against the Adrop stand-in: the app's banners and main popup from its start,
 * and the formats the app doesn't use from the README's example lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AdropJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    private val adrop get() = TestBackend.adrop

    /** Whether [slot] shows an AdropBanner whose web view holds the creative with [word]. */
    private fun showsAd(slot: View?, word: String): Boolean {
        val web = ((slot as? ViewGroup)?.getChildAt(0) as? AdropBanner)?.getChildAt(0) as? WebView
        return web != null && slot!!.isShown && shows(web, word)
    }

    private fun shows(web: WebView, word: String) = shadowOf(web).lastLoadDataWithBaseURL?.data?.contains(">$word<") == true

    /** Whether the stand-in heard an impression of [unit]. */
    private fun impressed(unit: String) =
        adrop.events.any { it["name"].asString == "AD_IMPR" && JSONObject(it["params"].asString).getString("unit") == unit }

    /** The activity [activity] asked to start of [type], started as Android would. */
    private fun <T : Activity> started(activity: Activity, type: Class<T>): T {
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The app's start initialises the SDK with the stand-in; the signed-in user's id and properties reach it. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun initialisationAndUserPropertiesReachTheServer() {
        TestBackend.fresh()
        signIn()
        launchMain()
        assertTrue(settle { adrop.configRequests.isNotEmpty() })
        assertTrue(settle { adrop.properties["1"]?.has("goal") == true })
        assertEquals("공무원 시험 합격", adrop.properties["1"]!!["goal"].asString)
        assertEquals(19950616, adrop.properties["1"]!!["birth"].asInt)
    }

    /** The home's top banner shows the stand-in's ad in place of the server banners. */
    @Test
    fun homeTopBannerShowsTheAd() {
        val activity = signedInMain()
        assertTrue(settle { showsAd(activity.findViewById(R.id.adTopBanner), "Study") })
        assertFalse(activity.findViewById<View>(R.id.topViewPager).isShown)
    }

    /** The main popup shows the stand-in's ad, whose impression reaches it; "close for today" is remembered. */
    @Test
    fun mainPopupShowsTheAd() {
        TestBackend.fresh()
        signIn()
        SharedPreferenceModule(RuntimeEnvironment.getApplication()).setBoolean("CHARACTER_TUTORIAL", true)
        val activity = launchMain()
        assertTrue(settle { showsAd(activity.findViewById(R.id.adCenterBanner), "Study") })
        assertTrue(settle { impressed("YOUR_ADROP_UNIT_ID") })
        val close = activity.findViewById<View>(R.id.dayCloseBTN)
        assertTrue(close.isShown && close.isEnabled)
        close.performClick()
        assertFalse(activity.findViewById<View>(R.id.centerBannerLayout).isShown)
        assertEquals(LocalDate.now().toString(), SharedPreferenceModule(activity).getString("CLOSE_DAY", ""))
    }

    /** The store's and the study cafe's banners show the stand-in's ad. */
    @Test
    fun storeAndStudyCafeBannersShowTheAd() {
        val activity = signedInMain()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalCommerceFragment())
        assertTrue(settle { activity.navController.currentDestination?.id == R.id.commerceFragment })
        assertTrue(settle { showsAd(activity.currentScreen().findViewById(R.id.adBanner), "Study") })
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalStudyCafeMainFragment())
        assertTrue(settle { activity.navController.currentDestination?.id == R.id.studyCafeMainFragment })
        assertTrue(settle { showsAd(activity.currentScreen().findViewById(R.id.adBanner), "Study") })
    }

    /** The README's lines bind the stand-in's native ad into the screen's AdropNativeAdView. */
    @Test
    fun nativeAdBindsIntoItsView() {
        val activity = signedInMain()
        val headline = TextView(activity)
        val body = TextView(activity)
        val icon = ImageView(activity)
        val media = AdropMediaView(activity)
        val adView = AdropNativeAdView(activity, null).apply {
            addView(LinearLayout(activity).apply { listOf(headline, body, icon, media).forEach { addView(it) } })
        }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(adView)

        val native = AdropNativeAd(activity, "YOUR_ADROP_NATIVE_UNIT_ID").apply { load() }
        assertTrue(settle { native.isLoaded })
        if (native.isLoaded) {
            headline.text = native.headline
            body.text = native.body
            adView.setIconView(icon)
            adView.setMediaView(media)
            adView.setNativeAd(native)
        }
        assertEquals("Native headline", headline.text.toString())
        assertTrue(settle { (icon.drawable as? BitmapDrawable)?.bitmap != null })
        assertTrue(shows((media.getChildAt(0) as ViewGroup).getChildAt(0) as WebView, "Native"))
        assertTrue(settle { impressed("YOUR_ADROP_NATIVE_UNIT_ID") })
    }

    /** The README's lines show the stand-in's interstitial full screen; its close button ends it. */
    @Test
    fun interstitialShowsFullScreen() {
        val activity = signedInMain()
        val interstitial = AdropInterstitialAd(activity, "YOUR_ADROP_INTERSTITIAL_UNIT_ID").apply { load() }
        assertTrue(settle { interstitial.isLoaded })
        if (interstitial.isLoaded) interstitial.show(activity)

        val shown = started(activity, AdropInterstitialAdActivity::class.java)
        val page = (shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        assertTrue(shows(page.getChildAt(0) as WebView, "Focus"))
        assertTrue(settle { impressed("YOUR_ADROP_INTERSTITIAL_UNIT_ID") })
        val close = page.getChildAt(1)
        assertTrue(close.isShown && close.isEnabled)
        close.performClick()
        assertTrue(shown.isFinishing)
    }

    /** The README's lines show the stand-in's rewarded ad; the reward its page grants reaches the caller. */
    @Test
    fun rewardedAdPaysTheReward() {
        val activity = signedInMain()
        val rewarded = AdropRewardedAd(activity, "YOUR_ADROP_REWARDED_UNIT_ID").apply { load() }
        assertTrue(settle { rewarded.isLoaded })
        var earned: Pair<Int, Int>? = null
        if (rewarded.isLoaded) rewarded.show(activity) { type, amount -> earned = type to amount }

        started(activity, AdropRewardedAdActivity::class.java)
        val page = AdropWebViewManager.getWebView(rewarded.creativeId) as AdropRewardedAdWebView
        assertTrue(page.isShown && shows(page, "Reward"))
        assertTrue(settle { impressed("YOUR_ADROP_REWARDED_UNIT_ID") })
        // The page's script grants the reward through AdropRewarded; Robolectric's WebView runs no
        // script, so the test makes the call the script makes.
        page.reward(1, 10)
        assertTrue(settle { earned == 1 to 10 })
    }

    /** The README's lines show the stand-in's popup ad in a dialog. */
    @Test
    fun popupAdShowsInADialog() {
        val activity = signedInMain()
        val popup = AdropPopupAd(activity, "YOUR_ADROP_POPUP_UNIT_ID").apply { load() }
        assertTrue(settle { popup.isLoaded })
        if (popup.isLoaded) popup.show(activity)

        val container = dialogWith(io.adrop.ads.R.id.adrop_popup_ad_item_container)!!
            .findViewById<ViewGroup>(io.adrop.ads.R.id.adrop_popup_ad_item_container)
        assertTrue(settle { (container.getChildAt(0) as? WebView)?.let { it.isShown && shows(it, "Popup") } == true })
        assertTrue(settle { impressed("YOUR_ADROP_POPUP_UNIT_ID") })
    }
}
