package com.selnolio.parttimestudy

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.ui.account.SplashFragment
import com.selnolio.parttimestudy.ui.challengeApply.CalendarWeekAdapter
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDateTimeFragment
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDepositFragment
import com.selnolio.parttimestudy.ui.character.CharacterFragment
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.ui.webView.WebViewFragment
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.valtavia.parttimestudy.data.BannerData
import com.shawnlin.numberpicker.NumberPicker
import com.valtavia.parttimestudy.data.ChallengeSchedules
import droom.daro.view.DaroNativeAdView
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime

/** Applying to a challenge, the character and web pages and the ad screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ApplyWebJobsTest {
    /**
     * The annotation targets the getter because JUnit reads rules from public members, and a
     * Kotlin property's field is private.
     */
    @get:Rule val endsItsWork = EndsItsWork()

    /** Reads the signed-in user's data back from the backend stand-in. */
    private fun api(path: String): String = backendCall("GET", path, myAccessToken())

    /**
     * Navigates through NavigationUtil.safeNavigate, then settles with 500 so the destination's
     * fragment exists before a test reads screen().
     */
    private fun MainActivity.go(direction: NavDirections) {
        NavigationUtil.safeNavigate(navController, direction)
        settle(500)
    }

    /**
     * The current screen is the last fragment in the nav host's child manager under
     * fragmentContainerLayout; the !! fails the test at once if the host is missing.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout)!!.childFragmentManager.fragments.last()

    /**
     * Returns settle's result rather than asserting, so callers wrap it in assertTrue.
     */
    private fun MainActivity.at(destination: Int) = settle { navController.currentDestination?.id == destination }

    /**
     * Stays set for the rest of a test once assigned, so each new dialog must be looked up again
     * before dialogView reads it.
     */
    private var dialog: Dialog? = null

    /** The ad screens' tests set the ad-network stand-in to answer no fill; it fills again after each test. */
    @After
    fun fillAdsAgain() {
        // Clearing removes the property entirely, leaving it absent as it was before an ad test
        // set it.
        System.clearProperty("gms.ads.noFill")
    }

    /** Waits for a showing dialog with [text]; [dialogView] then looks in it. */
    private fun dialogShows(text: String): Boolean {
        // dialogWith yields null when no showing dialog has the text, so the null check doubles as
        // the result to assert.
        dialog = dialogWith(text)
        return dialog != null
    }

    /**
     * The declared non-null View makes a missing id fail right here rather than at a later click.
     */
    private fun dialogView(id: Int): View = (dialog ?: ShadowDialog.getLatestDialog()).findViewById(id)

    /** Opens the apply step of [challengeId] as the challenge's detail screen does. */
    private fun applyTo(challengeId: Int, email: String = "tester@example.com", password: String = "test1234!"): MainActivity {
        TestBackend.fresh()
        signIn(email, password)
        return launchMain().apply { go(NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(challengeId, null, null)) }
    }

    /** The deposit step of the Monday one-hour challenge, whose day is fixed, with the amount typed. */
    private fun depositStep(deposit: String, email: String = "tester@example.com", password: String = "test1234!"):
        Pair<MainActivity, ChallengeApplyDepositFragment> {
        // Challenge 1's day is fixed, so the date step moves straight on to the deposit step
        // without any input, which the next line asserts.
        val activity = applyTo(1, email, password)
        assertTrue(activity.at(R.id.challengeApplyDepositFragment))
        val step = activity.screen() as ChallengeApplyDepositFragment
        // Waiting for both the name and the total-deposit text ensures the step has bound the
        // challenge and the user's deposit before an amount is typed.
        assertTrue(settle { step.binding.challengeNameTV.text == "월요일 1시간 공부" && step.binding.depositAllTV.text.isNotEmpty() })
        step.binding.depositET.setText(deposit)
        // Lets the typed amount reach the coupon and total views before the caller inspects them.
        settle(300)
        return activity to step
    }

    /**
     * Flattens the tree depth-first, parent before its children; a plain View yields a one-element
     * list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Calls postMessage reflectively on the JavaScript interface registered under name, standing
     * in for the page's script, which Robolectric's WebView never runs; getMethod throws if the
     * handler has no such method.
     */
    private fun bridge(web: WebView, name: String, message: String) {
        val handler = shadowOf(web).getJavascriptInterface(name)
        handler.javaClass.getMethod("postMessage", String::class.java).invoke(handler, message)
    }

    @Test
    fun choosingADayAndHoursLeadsToTheDepositStep() {
        val activity = applyTo(26) // WANT_DAY: any day of the coming week, hours picked per day
        val step = activity.screen() as ChallengeApplyDateTimeFragment
        val calendar = step.binding.calendarRecycler
        assertTrue(settle { (calendar.adapter?.itemCount ?: 0) > 0 })
        // Each entry pairs a date string with whether that day is open, as the filters on second
        // and reads of first below use them.
        val days = (calendar.adapter as CalendarWeekAdapter).currentList
        // The last open day: today's hours shrink towards 2 a.m.
        val day = days.last { it.second }.first
        // indexOfLast picks the same entry as last above, so the clicked row is the day the
        // assertion expects.
        calendar.findViewHolderForAdapterPosition(days.indexOfLast { it.second })!!.itemView.performClick()
        settle(300)
        val picker = dialogView(R.id.timePicker) as NumberPicker
        // Choosing the maximum makes the expected hour count the largest the day allows, checked
        // both on the calendar and in the navigation argument.
        picker.value = picker.maxValue
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(settle { "${picker.maxValue}시간" in visibleTexts(calendar) })

        step.binding.confirmBTN.performClick()
        assertTrue(activity.at(R.id.challengeApplyDepositFragment))
        // With one day chosen the array holds exactly one ChallengeSchedules, of that date and
        // hour count.
        val schedules = activity.navController.currentBackStackEntry!!.arguments!!.getParcelableArray("schedules")!!
        assertEquals(listOf(ChallengeSchedules(day, picker.maxValue)), schedules.toList())
    }

    @Test
    fun todayStillOffersAnHourInItsLastHour() {
        val activity = applyTo(26)
        val calendar = (activity.screen() as ChallengeApplyDateTimeFragment).binding.calendarRecycler
        assertTrue(settle { (calendar.adapter?.itemCount ?: 0) > 0 })
        val days = (calendar.adapter as CalendarWeekAdapter).currentList
        val today = days.first { it.second }.first // the stand-in's study day, open until 2 a.m.
        // Moves the app's clock to 1:30 on the day after the study day, leaving thirty minutes
        // before the 2 a.m. close, so the picker must still offer exactly one hour.
        DateTimeUtil.initBetweenTime(LocalDate.parse(today).plusDays(1).atTime(1, 30))
        try {
            calendar.findViewHolderForAdapterPosition(days.indexOfFirst { it.second })!!.itemView.performClick()
            settle(300)
            val picker = dialogView(R.id.timePicker) as NumberPicker
            assertEquals(1, picker.maxValue)
            dialogView(R.id.confirmBTN).performClick()
            assertTrue(settle { "1시간" in visibleTexts(calendar) })
        } finally {
            // Restoring the real clock in finally keeps a failed assertion from leaving later
            // tests at 1:30.
            DateTimeUtil.initBetweenTime(LocalDateTime.now())
        }
    }

    @Test
    fun heldDepositAndACouponPayTheApplication() {
        // Starts with an empty amount so the disabled apply button can be checked before any
        // deposit is typed.
        val (activity, step) = depositStep("")
        assertFalse(step.binding.applyBTN.isEnabled) // no amount yet: the application is refused
        assertTrue(settle { step.binding.couponDescriptionTV.text.toString() == "보유 쿠폰 3장" })
        step.binding.depositET.setText("10000")
        // The coupon row appears only once an amount is entered.
        assertTrue(settle { step.binding.couponLayout.visibility == View.VISIBLE })
        step.binding.couponET.performClick()
        settle(300)
        val coupons = dialogView(R.id.recyclerView) as RecyclerView
        assertTrue(settle { coupons.findViewHolderForAdapterPosition(0) != null })
        coupons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootView).performClick()
        // Worked numbers: 10,000 typed, a 5,000 coupon applied, and the remaining 5,000 drawn from
        // held deposit leave 0 to pay, matching the order's amounts checked below.
        assertTrue(settle { step.binding.couponAmountTV.text == "-5,000원" && step.binding.totalAmountTV.text == "0원" })

        step.binding.applyBTN.performClick()
        assertTrue(activity.at(R.id.challengeApplyCompleteFragment))
        // The test takes the first entry of the applies list as this application.
        val order = JSONObject(api("applies")).getJSONArray("content").getJSONObject(0)
        assertEquals("PAID", order.getString("status"))
        assertEquals(5000, order.getInt("couponSaleAmount"))
        assertEquals(5000, order.getInt("depositUseAmount"))
    }

    @Test
    fun aCardPartEndsUnpaid() {
        // A second account is used here, with an amount its held deposit cannot fully cover, so
        // part must go to a card.
        val (activity, step) = depositStep("30000", "friend@example.com", "friend1234!")
        // Read before applying so the test can show afterwards that no deposit was taken.
        val deposit = JSONObject(api("users/me")).getInt("remainDeposit")
        assertTrue(settle { step.binding.applyBTN.text.endsWith("원 충전하기") && step.binding.applyBTN.isEnabled })
        step.binding.applyBTN.performClick()
        // The card step cannot reach a payment service in the test, so the app shows this error
        // dialog.
        assertTrue(dialogShows("결제 서비스에 연결할 수 없어요."))
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(activity.at(R.id.challengeApplyDepositFragment))
        val order = JSONObject(api("applies")).getJSONArray("content").getJSONObject(0)
        // The order stays waiting for payment and the held deposit is unchanged, so a failed card
        // part takes nothing.
        assertEquals("PAYMENT_WAIT", order.getString("status"))
        assertEquals(deposit, JSONObject(api("users/me")).getInt("remainDeposit"))
    }

    @Test
    fun completionShowsTheOrderAndTheChallengeJoinsMyChallenger() {
        val (activity, step) = depositStep("5000")
        step.binding.applyBTN.performClick()
        assertTrue(activity.at(R.id.challengeApplyCompleteFragment))
        // The quotes in the text match the way the completion screen wraps the challenge's name.
        assertTrue(settle { "'월요일 1시간 공부'" in screenTexts(activity) })
        activity.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(activity.at(R.id.myChallengerFragment))
        // api returns the raw response body, so this is a substring check on it.
        assertTrue("월요일 1시간 공부" in api("challengers"))
    }

    @Test
    fun firstRunJoinsTheFreeTutorial() {
        TestBackend.fresh()
        signIn("new@example.com", "new1234!")
        val activity = launchMain()
        // Three dialogs follow in order; each confirm click leads to the next one.
        assertTrue(dialogShows("무료로 시작하기"))
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(dialogShows("튜토리얼 챌린지"))
        // The tutorial challenge is already on the backend before the second dialog is confirmed.
        assertTrue(settle { JSONObject(api("challenges/tutorial")).getBoolean("isTutorial") })
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(dialogShows("나의 챌린지로 가기"))
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(activity.at(R.id.myChallengerFragment))
    }

    @Test
    fun anInfluencerChallengeOpensWithItsCode() {
        val activity = signedInMain()
        activity.go(NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(44))
        assertTrue(settle { activity.findViewById<View>(R.id.applyBTN).isEnabled })
        activity.findViewById<View>(R.id.applyBTN).performClick()
        // This dialogWith overload takes a view id rather than text, finding the code-entry
        // dialog.
        dialog = dialogWith(R.id.passwordET)
        assertTrue(dialog != null)
        val code = dialogView(R.id.passwordET) as TextView
        code.text = "WRONG"
        dialogView(R.id.confirmBTN).performClick()
        // A wrong code shows the alert and keeps the dialog open.
        assertTrue(settle { dialogView(R.id.passwordAlertTV).isShown })
        settle(2500) // the button takes one click a second
        code.text = "STUDYWITHME"
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(activity.at(R.id.challengeApplyDateTimeFragment))
        // The date step's argument is named id, while the detail screen below uses idx.
        assertEquals(44, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun dailyAttendanceLeadsToTheCharacterPage() {
        val activity = signedInMain()
        assertTrue(dialogShows("캐릭터 보러 가기"))
        // Confirms on the backend that the day's attendance was recorded before the dialog is
        // used.
        assertTrue(JSONObject(api("challengers/update-check")).getBoolean("status")) // today's attendance is in
        dialogView(R.id.confirmBTN).performClick()
        assertTrue(activity.at(R.id.characterFragment))
        val web = (activity.screen() as CharacterFragment).binding.webView
        assertEquals(NetModule.BASE_URL_WEB + "character/main", shadowOf(web).lastLoadedUrl)

        // The page's ready message is what makes the app send the user's info back into the page.
        bridge(web, "webViewHandler", """{"message":"WINDOW_READY"}""")
        val token = SharedPreferenceModule(activity).getString("ACCESS_TOKEN", "")
        // Passing the stored access token into receiveUserInfo is what signs the page in as the
        // user.
        assertTrue(settle { shadowOf(web).lastEvaluatedJavascript?.let { it.startsWith("receiveUserInfo(") && token in it } == true })
    }

    @Test
    fun aCharacterItemsCardPaymentIsPostedBackUnpaid() {
        val activity = signedInMain()
        activity.binding.characterBTN.performClick()
        assertTrue(activity.at(R.id.characterFragment))
        val web = (activity.screen() as CharacterFragment).binding.webView
        // Every key of the payment request is supplied, most left empty; only the card method,
        // order id, item name and amount matter here.
        val params = JSONObject(mapOf("channelKey" to "", "pay_method" to "CARD", "merchant_uid" to "item-1", "name" to "모자",
            "amount" to "1000", "buyer_name" to "", "buyer_tel" to "", "buyer_email" to "", "m_redirect_url" to "",
            "app_scheme" to "", "notice_url" to ""))
        bridge(web, "webViewHandler", JSONObject(mapOf("message" to "PORT_ONE_PAYMENT_REQUEST", "params" to params.toString())).toString())
        assertTrue(settle { shadowOf(web).lastEvaluatedJavascript?.startsWith("receivePortOnePaymentResponse(") == true })
        // Strips the call down to its single argument; substringBeforeLast keeps any parentheses
        // inside the JSON.
        val response = JSONObject(shadowOf(web).lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")"))
        // The failed payment is reported back to the page with its order id, so the page can match
        // the result to its request.
        assertFalse(response.getBoolean("imp_success"))
        assertEquals("item-1", response.getString("merchant_uid"))
    }

    @Test
    fun anEventPageSharesAndOpensAChallenge() {
        val activity = signedInMain()
        val link = NetModule.BASE_URL_WEB + "events/4"
        activity.go(NavGraphMainDirections.actionGlobalWebViewFragment(
            BannerData(4, "이번 주 추천 챌린지", "", "", "WEB", link, "MAIN_POPUP", "", "")))
        val web = (activity.screen() as WebViewFragment).binding.webView
        // The fragment appends the user's id as a query to the banner's link.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("$link?userId="))

        bridge(web, "eventWebViewHandler", """{"message":"SHARE_BUTTON_CLICKED","sharedUrl":"$link"}""")
        settle(300)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share goes through a chooser, whose wrapped intent carries the shared link as its
        // text.
        assertEquals(link, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // The page sends the id as a string; the detail screen's argument is read back as an Int.
        bridge(web, "eventWebViewHandler", """{"message":"MOVE_TO_CHALLENGE","challengeId":"28"}""")
        assertTrue(activity.at(R.id.challengeDetailBeforeFragment))
        assertEquals(28, activity.navController.currentBackStackEntry!!.arguments!!.getInt("idx"))
    }

    @Test
    fun aPolicyLinkOpensItsWebPage() {
        TestBackend.fresh()
        // Set before the activity is built, so the splash reads the flag when it starts.
        SharedPreferenceModule(RuntimeEnvironment.getApplication()).setBoolean(SplashFragment.HOOKING_DONE, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val terms = splash.getString(R.string.login_terms)
        assertTrue(settle { screenTexts(splash).any { terms in it } })
        // Finds the TextView whose styled text contains the terms label, searching the whole
        // window.
        val policy = views(splash.window.decorView).filterIsInstance<TextView>().first { it.text is Spanned && terms in it.text }
        val text = policy.text as Spanned
        // Clicks the only span covering the label's first character; single fails if there is none
        // or more than one.
        text.getSpans(text.indexOf(terms), text.indexOf(terms) + 1, ClickableSpan::class.java).single().onClick(policy)

        // Builds the web activity from the intent the span asked the splash to start.
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertEquals("이용약관", page.findViewById<TextView>(R.id.title).text)
        assertEquals(NetModule.BASE_URL_WEB + "terms/service", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theNativeAdBarGivesWayWhenNoAdFills() {
        // Set before the main activity exists, so its first ad request already gets no fill.
        System.setProperty("gms.ads.noFill", "true")
        val activity = signedInMain()
        // The native ad view is still placed in the container; only the container is hidden once
        // no ad fills.
        assertTrue(activity.binding.adViewContainer.getChildAt(0) is DaroNativeAdView)
        assertTrue(settle { activity.binding.adViewContainer.visibility == View.GONE })
    }

    @Test
    fun thePopupAdPageLeavesTwoScreensBackWhenNoAdFills() {
        System.setProperty("gms.ads.noFill", "true")
        val activity = signedInMain()
        activity.binding.characterBTN.performClick()
        assertTrue(activity.at(R.id.characterFragment))
        activity.go(NavGraphMainDirections.actionGlobalAdFragment("DEPOSIT"))
        // Leaving the ad page goes back past the character screen to the main challenge screen.
        assertTrue(activity.at(R.id.mainChallengeFragment))
    }
}
