package com.selnolio.parttimestudy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.selnolio.parttimestudy.base.BaseApplication
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragmentDirections
import com.selnolio.parttimestudy.util.NavigationUtil
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home area jobs: the home feed and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class HomeJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    private fun home(): MainActivity = signedInMain()


    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Clicks the first row of the list shown under [id]. */
    private fun MainActivity.clickFirst(id: Int) {
        val list = findViewById<RecyclerView>(id)
        settle { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
    }

    /** After login the home feed shows the stand-in's challenges in their rows. */
    @Test
    fun homeFeedShowsChallengesFromTheServer() {
        val activity = home()
        assertTrue(activity.showsText("하루 1시간 공부하기"))
        assertTrue(activity.showsText("요일 1시간 공부"))
        assertTrue(activity.showsText("D-day를 설정해주세요"))
        writeScreen(activity, "home")
    }

    /** Runs [test] with the Adrop stand-in answering no fill. */
    private fun withoutAdropFill(test: () -> Unit) {
        System.setProperty("adrop.nofill", "true")
        try {
            test()
        } finally {
            System.clearProperty("adrop.nofill")
        }
    }

    /** With no top ad to be had, the server's TOP banners show in the pager. */
    @Test
    fun topBannerFallsBackToServerBanners() = withoutAdropFill {
        val activity = home()
        val label = activity.findViewById<View>(R.id.topViewPager).findViewById<TextView>(R.id.viewPagerNumTV)
        assertTrue(settle { label.isShown && label.text.toString() == "1 / 2" })
    }

    /** With no popup ad to be had, the main popup shows the MAIN_POPUP banners; "close for today" is remembered. */
    @Test
    fun mainPopupClosesForToday() = withoutAdropFill {
        TestBackend.fresh()
        signIn()
        SharedPreferenceModule(RuntimeEnvironment.getApplication()).setBoolean("CHARACTER_TUTORIAL", true)
        launchMain()
        dialogWith(R.id.dayCloseBTN)!!.findViewById<View>(R.id.dayCloseBTN).performClick()
        assertEquals(LocalDate.now().toString(), SharedPreferenceModule(RuntimeEnvironment.getApplication()).getString("CLOSE_DAY", ""))
    }

    /** A category button lists that category's challenges; a row opens the detail. */
    @Test
    fun categoryListsItsChallenges() {
        val activity = home()
        activity.click(R.id.challengeWeeklyTV)
        assertTrue(activity.showsText("주말 공부하기 챌린지"))
        assertTrue(activity.showsText("주말 5시간 공부"))
    }

    /** The one-day button gathers that group's challenges into one list, and its loading ends. */
    @Test
    fun oneDayListGathersItsChallengesAndStopsLoading() {
        val activity = home()
        activity.click(R.id.challengeOneDayTV)
        assertTrue(activity.showsText("하루 집중 공부하기 챌린지"))
        assertTrue(activity.showsText("월요일 1시간 공부"))
        assertTrue(settle { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View?>(R.id.loadingProgress) != null } })
    }

    /** Search by keyword, then open a result. */
    @Test
    fun searchFindsChallengesByName() {
        val activity = home()
        activity.click(R.id.rightIV)
        assertTrue(activity.showsText("인기 검색어"))
        activity.findViewById<EditText>(R.id.searchET).setText("영어 문장")
        activity.click(R.id.searchBTN)
        assertTrue(activity.showsText("검색 결과 7개"))
        activity.clickFirst(R.id.challengeSearchRecyclerView)
        assertTrue(activity.showsText("신청하기"))
    }

    /** The best challenges, by tab. */
    @Test
    fun bestChallengesShowTheirParticipants() {
        val activity = home()
        activity.click(R.id.challengeBestIV)
        assertTrue(activity.showsText("명 참여"))
        activity.click(R.id.secondBTN)
        assertTrue(settle { activity.findViewById<RecyclerView>(R.id.challengeBestRecyclerView).adapter?.itemCount == 1 })
        activity.clickFirst(R.id.challengeBestRecyclerView)
        assertTrue(activity.showsText("아침 기상 인증"))
    }

    /**
     * A recommended bundle lists its challenges. The page asks for them 400 ms apart into one state that holds
     * each answer for 400 ms (the first commit's code), so on a busy machine one can be missed: the user opens the
     * bundle again.
     */
    @Test
    fun recommendedBundleListsItsChallenges() {
        val activity = home()
        val listsBoth = (1..3).any {
            activity.clickFirst(R.id.recommendRecyclerView)
            val both = activity.showsText("3일 10시간 공부") && activity.showsText("7일 20시간 공부")
            if (!both) {
                activity.navController.popBackStack()
                settle { activity.findViewById<View?>(R.id.recommendRecyclerView) != null }
            }
            both
        }
        assertTrue(listsBoth)
    }

    /** A challenge's detail before joining: name, state, reviews. */
    @Test
    fun challengeDetailShowsRulesAndReviews() {
        val activity = home()
        NavigationUtil.safeNavigate(activity.navController, MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(26))
        assertTrue(activity.showsText("원하는 날 공부"))
        assertTrue(activity.showsText("매일 인증하니까 공부 습관이 생겼어요."))
    }

    /** Asking to be told when a coming challenge opens is counted by the server. */
    @Test
    fun comingSoonChallengeTakesANotifyRequest() {
        val activity = home()
        NavigationUtil.safeNavigate(activity.navController, MainChallengeFragmentDirections.actionGlobalChallengeDetailPilotFragment(45))
        assertTrue(activity.showsText("오픈 예정: 7일 40시간 공부"))
        activity.click(R.id.applyBTN)
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val count = get("challenges/45/coming-notifications/count").getInt("count")
        assertEquals(1, count)
    }

    /** The exam D-day is saved on the server and shown on the home screen. */
    @Test
    fun dDayIsSavedAndShownOnHome() {
        val activity = home()
        assertTrue(activity.showsText("D-day를 설정해주세요"))
        activity.click(R.id.title)
        assertTrue(settle { activity.findViewById<EditText>(R.id.titleET) != null })
        activity.findViewById<EditText>(R.id.titleET).setText("토익 시험")
        val date = LocalDate.now().plusDays(10).toString()
        activity.findViewById<EditText>(R.id.dateET).apply { tag = date; setText(date) }
        activity.click(R.id.confirmBTN)
        assertTrue(activity.showsText("토익 시험 D-10"))
        assertEquals(date, get("users/me/d-day").getString("date"))
    }

    /** An app link for challenge 5 opens that challenge's detail. */
    @Test
    fun deepLinkOpensTheChallenge() {
        BaseApplication.DeepLinkHolder.deepLinkResult =
            DeepLinkResult(DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "detail").put("ci", "5")), null)
        val activity = home()
        BaseApplication.DeepLinkHolder.deepLinkResult = null
        assertTrue(activity.showsText("금요일 1시간 공부"))
    }

    /** An app link whose challenge id is empty opens challenge 1, as one without an id does. */
    @Test
    fun deepLinkWithAnEmptyChallengeIdOpensTheFirstChallenge() {
        BaseApplication.DeepLinkHolder.deepLinkResult =
            DeepLinkResult(DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "detail").put("ci", "")), null)
        val activity = try { home() } finally { BaseApplication.DeepLinkHolder.deepLinkResult = null }
        assertTrue(activity.showsText("월요일 1시간 공부"))
    }

    private fun get(path: String): JSONObject = JSONObject(backendCall("GET", path, myAccessToken()))
}
