package com.selnolio.parttimestudy

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Issue 28: the screens' layouts show their toolbar with its back arrow on top and their lists' rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class LayoutJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    private lateinit var activity: MainActivity

    private fun click(id: Int) {
        val view = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
            .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: activity.currentScreen().findViewById(id)
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        settle(300)
    }

    private fun at(destination: Int) = assertTrue(settle { activity.navController.currentDestination?.id == destination })

    private fun View.onScreen() = Rect().also { assertTrue(getGlobalVisibleRect(it)) }

    /** Writes the screen as [name] and checks the toolbar's back arrow tops it and [row] shows under it. */
    private fun showsToolbarAndRows(name: String, row: () -> View?) {
        assertTrue(settle(20_000) { row()?.let { it.isShown && it.height > 0 } == true })
        writeScreen(activity, name)
        val screen = activity.currentScreen()
        val back = screen.findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.leftIV)
        assertTrue(name, back.isShown && back.drawable != null)
        assertTrue(name, back.onScreen().bottom <= row()!!.onScreen().top)
        assertTrue(name, screen.findViewById<View>(R.id.toolbar).onScreen().top == screen.onScreen().top)
    }

    private fun firstRow(list: Int): () -> View? = { activity.currentScreen().findViewById<RecyclerView>(list).getChildAt(0) }

    @Test
    fun screensShowTheirToolbarOnTopAndTheirRows() {
        TestBackend.fresh()
        signIn()
        val token = myAccessToken()
        activity = launchMain()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activity.findViewById<View>(R.id.settingBTN).performClick()
        assertTrue(activity.showsText("로그아웃"))

        click(R.id.infoTV)
        at(R.id.changeInfoFragment)
        showsToolbarAndRows("layout-change-info") { activity.currentScreen().findViewById(R.id.nicknameTV) }
        activity.onBackPressedDispatcher.onBackPressed()

        click(R.id.followLayout)
        showsToolbarAndRows("layout-friend-list", firstRow(R.id.friendRecyclerView))
        activity.onBackPressedDispatcher.onBackPressed()

        click(R.id.depositLayout)
        click(R.id.withdrawBTN)
        click(R.id.secondLayout)
        at(R.id.depositWithdrawFragment)
        activity.currentScreen().findViewById<EditText>(R.id.depositET).apply { requestFocus(); setText("10000") }
        click(R.id.checkbox)
        showsToolbarAndRows("layout-deposit-withdraw") { activity.currentScreen().findViewById(R.id.withdrawBTN) }
        click(R.id.withdrawBTN)
        at(R.id.depositWithdrawListFragment)
        showsToolbarAndRows("layout-deposit-withdraw-list", firstRow(R.id.withdrawRecyclerView))

        // D3, as the filming's end opens it, with one film analysed on the server.
        val challengers = JSONObject(backendCall("GET", "challengers?challengerStatus=IN_PROGRESS", token)).getJSONArray("challengerInfoList")
        val challenger = (0 until challengers.length()).map { challengers.getJSONObject(it) }.first { it.getString("challengeType") == "THREE_DAY_10H" }
        val filming = JSONObject(backendCall("POST", "filmings", token, """{"challengerId":${challenger.getInt("challengerId")},"forcedEndHour":2,"deviceId":""}""")).getInt("id")
        backendCall("POST", "filmings/$filming/analysis", token, "{}")
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment("", ""))
        showsToolbarAndRows("layout-d3-certification", firstRow(R.id.authFilmingRecyclerView))
        click(R.id.rightTabBTN)
        assertTrue(activity.currentScreen().findViewById<View>(R.id.examIC).isShown)

        // C3, after applying to the Monday one-hour challenge with held deposit, from its apply step as its detail page opens it.
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(1, null, null))
        at(R.id.challengeApplyDepositFragment)
        assertTrue(settle { activity.currentScreen().findViewById<TextView>(R.id.depositAllTV).text.isNotEmpty() })
        activity.currentScreen().findViewById<EditText>(R.id.depositET).apply { requestFocus(); setText("5000") }
        settle(300)
        click(R.id.applyBTN)
        at(R.id.challengeApplyCompleteFragment)
        showsToolbarAndRows("layout-c3-apply-complete", firstRow(R.id.challengeRecyclerView))
        assertTrue(activity.currentScreen().findViewById<View>(R.id.setNotificationBTN).run { isShown && height > 0 })
    }
}
