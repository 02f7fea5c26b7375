/*
 * Drives the offerwall SDK inside the app under Robolectric: the entry from my page, the list and
 * its tabs, an offer's detail, share and opt-out, the popup banner, impressions, the help page,
 * opening an ad by id, and OfwListLayout in a bare host. Robolectric only records the activities
 * that get started, so started() turns the next recorded intent into a live activity and keeps its
 * controller for later pause and resume. Results are read on screen, from TestBackend.offerwall,
 * and by direct calls to the server named by -Dvellezo.server.
 */
package com.selnolio.parttimestudy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.LifeCycleListener
import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.ui.OfwListLayout
import com.selnolio.parttimestudy.ui.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The offerwall's jobs against its stand-in, from my page's reward-ad entry or
 * from the README's example of a host's lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class OfferwallJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fails the test on a hidden or disabled view, because performClick would fire on it anyway,
     * then gives the click's work 300 ms to settle.
     */
    private fun tap(view: View) {
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        settle(300)
    }

    /** Opens the main screen signed in, with its startup dialogs closed. */
    private fun main(): MainActivity {
        val main = signedInMain()
        // Startup dialogs are dismissed so they neither cover my page nor get matched by later
        // dialog checks.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        return main
    }

    /**
     * Each started() call sets this to the newest activity; tests pause or resume it to play the
     * user leaving and coming back.
     */
    private lateinit var controller: ActivityController<out Activity>

    /** Starts the activity that the SDK or the app started next. */
    private fun started(): Activity {
        var intent: Intent? = null
        // Each call uses up one recorded intent, so two activities started in a row need two
        // calls.
        assertTrue(settle { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the new activity through create, start and resume, as a real launch would.
        controller = Robolectric.buildActivity(type, intent).setup()
        return controller.get()
    }

    /** My page, then the deposit (or prize) list, then its reward-ad entry: the offerwall's list. */
    private fun openOfferwall(list: Int = R.id.depositLayout): Activity {
        val main = main()
        tap(main.findViewById(R.id.settingBTN))
        assertTrue(main.showsText("로그아웃"))
        tap(main.findViewById(list))
        assertTrue(settle { main.findViewById<View?>(R.id.rewardAdLayout)?.isShown == true })
        tap(main.findViewById(R.id.rewardAdLayout))
        val offerwall = started()
        assertEquals("co.vellezo.offerwall.ui.activity.OfwListActivity", offerwall.javaClass.name)
        assertTrue(settle { screenTexts(offerwall).any { "퍼즐 킹덤 설치하기" in it } })
        return offerwall
    }

    /** Taps the list's row for [title], which opens the offer's detail. */
    private fun openOffer(offerwall: Activity, title: String): Activity {
        val list = offerwall.findViewById<RecyclerView>(co.vellezo.offerwall.R.id.adListView)
        var text: View? = null
        // The user scrolls down the list until the offer shows.
        assertTrue(settle {
            text = offerwall.window.decorView.findViewsWithText(title).firstOrNull { it.isShown }
            // Returns true once the text is on screen; otherwise it scrolls 100 px and returns
            // false, so settle's next try sees the rows that scrolled in.
            text != null || run { list.scrollBy(0, 100); false }
        })
        // Climbs from the text view up to the row that is a direct child of the RecyclerView and
        // taps that row.
        tap(generateSequence(text) { it.parent as? View }.first { it.parent is RecyclerView })
        val detail = started()
        assertTrue(settle { screenTexts(detail).any { "캐시 받기" in it } })
        return detail
    }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun listShowsTheStandInsOffersInTabs() {
        val offerwall = openOfferwall()
        writeScreen(offerwall, "offerwall-list")
        val texts = screenTexts(offerwall)
        assertTrue(texts.containsAll(listOf("전체", "설치형", "참여형")))
        assertTrue(texts.any { "쇼핑몰 회원가입" in it })
    }

    @Test
    fun detailParticipatesAndIsRewarded() {
        val detail = openOffer(openOfferwall(), "금융 앱 알림 받기")
        assertHelpIcon(detail)
        tap(detail.findViewById(co.vellezo.offerwall.R.id.btn_call_to_action))
        // The landing opens outside the app; back from it, the detail posts the participation back.
        assertTrue(settle { shadowOf(app).nextStartedActivity?.data?.path == "/landing/103" })
        controller.pause().resume()
        // The reward is read from TestBackend, keyed by the SDK's uid, and must reach 50.
        assertTrue(settle { TestBackend.offerwall.rewards[Vellezo.uid] == 50 })
    }

    @Test
    fun hideAndShareAnOffer() {
        val detail = openOffer(openOfferwall(), "퍼즐 킹덤 설치하기")
        assertTrue(shadowOf(detail).clickMenuItem(co.vellezo.offerwall.R.id.vellezo_ofw_action_share))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Share puts the offer's link on the clipboard; opt-out must then make the server answer
        // 404 for ad 101 and this uid.
        assertTrue(settle { clipboard.primaryClip?.getItemAt(0)?.text?.endsWith("share/101") == true })
        assertTrue(shadowOf(detail).clickMenuItem(co.vellezo.offerwall.R.id.vellezo_ofw_action_opt_out))
        assertTrue(settle { offerwallCall("logic/ads/101?uid=${Vellezo.uid}").first == 404 })
    }

    /** Calls the offerwall stand-in, returning the status and the body. */
    private fun offerwallCall(path: String): Pair<Int, String> =
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("vellezo.server") + path).build())
            .execute().use { it.code to it.body!!.string() }

    @Test
    fun popupBannerShowsOverTheList() {
        openOfferwall(R.id.rewardLayout)
        assertTrue(dialogWith(co.vellezo.offerwall.R.id.today_close) != null)
    }

    @Test
    fun impressionsReachTheStandIn() {
        val list = openOfferwall().findViewById<RecyclerView>(co.vellezo.offerwall.R.id.adListView)
        assertTrue(list.isShown)
        list.smoothScrollBy(0, 200)
        settle(1000)
        // The list is scrolled so that rows come into view and is then paused; afterwards
        // TestBackend must hold at least one impression.
        controller.pause()
        assertTrue(settle { TestBackend.offerwall.impressions.isNotEmpty() })
    }

    /** The toolbar's help button shows its icon. */
    private fun assertHelpIcon(screen: Activity) = screen.findViewById<Button>(co.vellezo.offerwall.R.id.btn_help).let {
        // A width above zero means the button was laid out, and the first relative compound
        // drawable is the icon on its start side.
        assertTrue(it.isShown && it.width > 0 && it.compoundDrawablesRelative[0] != null)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun helpPageLoads() {
        val offerwall = openOfferwall()
        assertHelpIcon(offerwall)
        writeScreen(offerwall, "offerwall-list-help")
        tap(offerwall.findViewById(co.vellezo.offerwall.R.id.btn_help))
        val support = started()
        // The support page's title reads against its bar.
        val bar = support.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        val title = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == "이용문의" }
        // 4.5 is the WCAG contrast ratio for normal text, measured between the title's color and
        // the SDK's support bar background color.
        assertTrue(title.isShown && ColorUtils.calculateContrast(title.currentTextColor, support.getColor(co.vellezo.offerwall.R.color.colorVellezoSupportActionbarBackground)) >= 4.5)
        writeScreen(support, "offerwall-support")
        // The help page's WebView is the first child of the content root; its last loaded URL must
        // point to the server's help path with an app_id.
        val page = support.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith(System.getProperty("vellezo.server") + "help?app_id="))
        assertTrue(offerwallCall(url.removePrefix(System.getProperty("vellezo.server"))).second.contains("이용문의"))
    }

    @Test
    fun adIdOpensItsViewUrlOrTheUnavailableMessage() {
        main()
        Vellezo.showOfferwall(101)
        // showOfferwall(101) starts two activities in turn; the second is the detail, which
        // carries the ad id as AD_ID.
        started()
        val detail = started()
        assertEquals(101, detail.intent.getIntExtra("AD_ID", 0))
        assertTrue(settle { screenTexts(detail).any { "300캐시 받기" in it } })

        // An unknown id starts one activity, which must show the message that the ad can't be
        // joined.
        Vellezo.showOfferwall(999)
        started()
        assertTrue(dialogWith("참여할 수 없는 광고입니다.") != null)
    }

    @Test
    fun readmeExampleEmbedsTheListAndHearsOpenAndClose() {
        TestBackend.fresh()
        val events = mutableListOf<String>()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        with(host.get()) {
            // The README's example, in a host's AppCompatActivity:
            Vellezo.lifeCycleListener = object : LifeCycleListener {
                override fun offerwallOpen() { events += "open" }
                override fun offerwallClosed() { events += "closed" }
            }
            // The listener is set before the layout is added so that it hears the open event.
            setContentView(OfwListLayout(this))
        }
        assertTrue(settle { screenTexts(host.get()).any { "퍼즐 킹덤 설치하기" in it } })
        // Tearing the host down must fire the close event; the listener is then cleared so it does
        // not stay on the SDK after this test.
        host.pause().stop().destroy()
        Vellezo.lifeCycleListener = null
        assertEquals(listOf("open", "closed"), events)
    }
}
