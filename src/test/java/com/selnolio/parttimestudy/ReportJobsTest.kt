package com.selnolio.parttimestudy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The report tab: the month and its analysis, sharing it, a day's report and comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ReportJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    private val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

    /** The study day before today: the seed's tester studied 120 minutes in it (challenge 30). */
    private val yesterday = now.minusHours(2).toLocalDate().minusDays(1)

    /** Opens the report tab from the bottom bar, on yesterday's month. */
    private fun openReport(): MainActivity {
        val activity = signedInMain()
        activity.findViewById<View>(R.id.reportBTN).performClick()
        assertTrue(activity.showsText("공부 통계"))
        if (yesterday.month != now.month) activity.findViewById<View>(R.id.leftBTN).performClick()
        return activity
    }


    /** The month's calendar shows the study time the stand-in holds for a day; the analysis tab its feed. */
    @Test
    fun monthShowsStudyTimeAndAnalysis() {
        val activity = openReport()
        assertTrue(activity.showsText("02:00"))
        activity.findViewById<View>(R.id.rightTabBTN).performClick()
        assertTrue(activity.showsText("평균 공부시간"))
        assertTrue(activity.showsText("공부했어요."))
        writeScreen(activity, "report-analysis")
    }

    /** The toolbar's share icon hands a picture of the report to the share sheet. */
    @Test
    fun shareReportAsImage() {
        val activity = openReport()
        activity.findViewById<View>(R.id.rightIV).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/png", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)
        assertTrue(File(activity.cacheDir, "share.png").length() > 0)
    }

    /** A day of the calendar opens its report; the comment written there is kept by the server. */
    @Test
    fun dayReportAndComment() {
        val activity = openReport()
        assertTrue(activity.showsText("02:00"))
        val calendar = activity.findViewById<RecyclerView>(R.id.calendarRecycler)
        (0 until calendar.childCount).map { calendar.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.timeTV).text == "02:00" }.performClick()
        assertTrue(activity.showsText("2시간 0분"))
        // The comment comes in its own call; until it has, an edit would be undone by its arrival.
        assertTrue(settle { activity.findViewById<TextView>(R.id.famousSayingTV).text.isNotEmpty() })

        activity.findViewById<View>(R.id.famousSayingModifyBTN).performClick()
        activity.findViewById<EditText>(R.id.famousSayingET).setText("오늘도 화이팅")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.famousSayingModifyBTN).performClick()
        assertTrue(settle { activity.findViewById<TextView>(R.id.famousSayingTV).run { isShown && text == "오늘도 화이팅" } })

        val comment = JSONObject(backendCall("GET", "reports/daily/comment?requestDate=$yesterday", myAccessToken()))
        assertEquals("오늘도 화이팅", comment.getString("message"))
    }
}
