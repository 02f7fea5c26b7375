package com.selnolio.parttimestudy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mission jobs (issue 15, K1, K4): today's missions and the OX quiz. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MissionJobsTest {
    /** Signs in, starts on home and taps mission card [index] of the stand-in's missions (0 lucky number, 1 quiz). */
    private fun openMission(index: Int): MainActivity {
        val activity = signedInMain()
        val list = activity.findViewById<RecyclerView>(R.id.missionRecyclerView)
        assertTrue(settle { list.adapter?.itemCount == 2 && list.childCount == 2 })
        list.getChildAt(index).performClick()
        return activity
    }


    @Test
    fun k1_homeListsTodaysMissions() {
        val activity = openMission(1)
        assertTrue(activity.showsText("오늘의 OX 퀴즈"))
    }

    @Test
    fun k4_quizAnswerIsGradedByTheServersQuestion() {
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
