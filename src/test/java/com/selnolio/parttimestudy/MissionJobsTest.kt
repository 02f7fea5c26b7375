package com.selnolio.parttimestudy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberFragmentDirections
import com.selnolio.parttimestudy.util.NavigationUtil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mission jobs: today's missions, the lucky number, its winnings and the OX quiz. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MissionJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /** Signs in, starts on home and taps mission card [index] of the stand-in's missions (0 lucky number, 1 quiz). */
    private fun openMission(index: Int, activity: MainActivity = signedInMain()): MainActivity {
        val list = activity.findViewById<RecyclerView>(R.id.missionRecyclerView)
        assertTrue(settle { list.adapter?.itemCount == 2 && list.childCount == 2 })
        list.getChildAt(index).performClick()
        return activity
    }

    @Test
    fun homeListsTodaysMissions() {
        val activity = openMission(1)
        assertTrue(activity.showsText("오늘의 OX 퀴즈"))
    }

    @Test
    fun luckyNumberIsDrawnShownAndOncePerDay() {
        val activity = openMission(0)
        assertTrue(activity.showsText("오늘의 럭키 넘버 받기"))
        activity.currentScreen().findViewById<View>(R.id.confirmBTN).performClick()
        // The acquire screen opens once the app has the numbers; only then is its button there to tap.
        val reels = listOf(R.id.slotViewPager1, R.id.slotViewPager2, R.id.slotViewPager3, R.id.slotViewPager4,
            R.id.slotViewPager5, R.id.slotViewPager6)
        assertTrue(settle { activity.findViewById<ViewPager2?>(R.id.slotViewPager1) != null })
        val drawn = JSONArray(backendCall("GET", "lucky-numbers/history", myAccessToken())).getJSONObject(0).getJSONArray("luckyNumber")
        assertEquals((0 until drawn.length()).map { drawn.getString(it).toInt() },
            reels.map { activity.findViewById<ViewPager2>(it).currentItem + 1 })
        // The lucky-number screen keeps the draw's result for 400 ms and opens this screen again if it
        // is back within them; a user reads the numbers for longer than that.
        settle(1000)
        activity.currentScreen().findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(activity.showsText("내일 참여할 수 있어요!"))
    }

    @Test
    fun winningComparesMyNumbersWithThisWeeks() {
        TestBackend.fresh()
        signIn()
        val mine = JSONObject(backendCall("POST", "lucky-numbers", myAccessToken(), "{}")).getJSONArray("luckyNumber")
        val activity = openMission(0, launchMain())
        assertTrue(activity.showsText("내일 참여할 수 있어요!"))
        NavigationUtil.safeNavigate(activity.navController, LuckyNumberFragmentDirections.actionLuckyNumberFragmentToLuckyNumberWinningFragment())
        val winning = JSONObject(backendCall("GET", "lucky-numbers/winning", myAccessToken())).getJSONArray("winningNumber")
        val numbers = (0 until winning.length()).map { winning.getString(it) }
        // A draw wins with three or more of this week's numbers.
        val hits = (0 until mine.length()).count { mine.getString(it) in numbers }
        assertTrue(activity.showsText(if (hits >= 3) "당첨 1회" else "당첨 0회"))
        assertTrue(settle { numbers.all { it in screenTexts(activity) } })
    }

    @Test
    fun quizAnswerIsGradedByTheServersQuestion() {
        val activity = openMission(1)
        val quiz = JSONObject(backendCall("GET", "quizzes/today", myAccessToken()))
        assertTrue(activity.showsText(quiz.getString("question")))
        activity.currentScreen().findViewById<View>(R.id.yesBTN).performClick()
        activity.currentScreen().findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { JSONObject(backendCall("GET", "quizzes/participation", myAccessToken())).getBoolean("isParticipant") })
        val result = JSONObject(backendCall("GET", "quizzes/history", myAccessToken()))
        assertEquals(result.getString("correctAnswer") == "O", result.getBoolean("isCorrect"))
        assertTrue(activity.showsText(result.getString("explanation")))
        assertTrue(activity.showsText(if (result.getBoolean("isCorrect")) "정답이에요!" else "아쉬워요!"))
    }
}
