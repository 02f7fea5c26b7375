package com.selnolio.parttimestudy

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.LocalTime

/** Study cafe: browsing its challenges, a challenge's detail and invite, applying at a spot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class StudyCafeJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()

    /** Moves the device to the given position. */
    private fun moveTo(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        })
    }

    private fun start(): MainActivity {
        TestBackend.fresh()
        signIn()
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        return launchMain()
    }


    /** The name and distance that each row of the list [id] shows, top first. */
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
            .map { it.findViewById<TextView>(R.id.nameTV).text.toString() to it.findViewById<TextView>(R.id.distanceTV).text.toString() }
    }

    /** Taps the row of the list [id] that shows [text]. */
    private fun View.tapRow(id: Int, text: String) {
        fun row() = findViewById<RecyclerView>(id)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in visibleTexts(it).joinToString() }
        }
        assertTrue(settle { row() != null })
        row()!!.performClick()
    }

    /** Sets the app's clock to [time] on the stand-in's study day, whose date turns at 2 a.m. */
    private fun clockAt(time: LocalTime, daysLater: Long = 0) =
        DateTimeUtil.initBetweenTime(LocalDateTime.now().minusHours(2).toLocalDate().plusDays(daysLater).atTime(time))

    @After
    fun realClock() = DateTimeUtil.initBetweenTime(LocalDateTime.now())

    private fun MainActivity.openDetail(challengeId: Int) =
        NavigationUtil.safeNavigate(navController, NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId))

    /** The home's study-cafe card leads to the recommended cafe challenges, "all" to every one. */
    @Test
    fun browseStudyCafeChallenges() {
        val activity = start()
        val card = activity.findViewById<View>(R.id.studyCafeLayout)
        assertTrue(settle { card.isShown })
        card.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(activity.showsText("초심 스터디카페 3일 매일 1시간"))
        assertFalse(screenTexts(activity).any { "7일 20시간" in it })

        activity.findViewById<View>(R.id.itemAllTV).performClick()
        assertTrue(activity.showsText("초심 스터디카페 7일 20시간"))
        writeScreen(activity, "study-cafe-all")
    }

    /** A cafe challenge's detail from the list, and its invite link handed to the share sheet. */
    @Test
    fun detailAndInviteFriend() {
        val activity = start()
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalStudyCafeMainFragment())
        activity.window.decorView.tapRow(R.id.categoryRecyclerView, "초심 스터디카페 1일 2시간")
        assertTrue(activity.showsText("최대 110.0% 환급"))

        activity.findViewById<View>(R.id.challengeSharedTV).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?ci=36"))
    }

    /** The spots nearest the position first; a far one is refused, the near one leads on into applying. */
    @Test
    fun applyAtNearbySpot() {
        val activity = start()
        moveTo(37.5560, 126.9368)
        activity.openDetail(36)
        assertTrue(activity.showsText("초심 스터디카페 1일 2시간"))
        val apply = activity.findViewById<View>(R.id.applyBTN)
        assertTrue(apply.isShown && apply.isEnabled)
        clockAt(LocalTime.NOON) // the one-day challenge is closed from 23:57 until 2 a.m.
        apply.performClick()
        val sheet = dialogWith(R.id.searchListRecyclerView)!!.window!!.decorView
        assertTrue(settle { sheet.rows(R.id.searchListRecyclerView) == listOf("신촌점" to "100 m", "강남역점" to "10.3 km") })

        sheet.tapRow(R.id.searchListRecyclerView, "강남역점")
        val refusal = dialogWith("지점 근처에서만 신청할 수 있어요")!!
        refusal.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { !refusal.isShowing })

        sheet.tapRow(R.id.searchListRecyclerView, "신촌점")
        assertTrue(settle { activity.navController.currentDestination?.id == R.id.challengeApplyDateTimeFragment })
    }

    /** After midnight the one-day challenge is still closed, until the day turns at 2 a.m. */
    @Test
    fun applyAfterMidnightWaitsForTwoAM() {
        val activity = start()
        moveTo(37.5560, 126.9368)
        activity.openDetail(36)
        assertTrue(activity.showsText("초심 스터디카페 1일 2시간"))
        clockAt(LocalTime.of(0, 30), daysLater = 1)
        activity.findViewById<View>(R.id.applyBTN).performClick()
        assertNotNull(dialogWith("앗, 오늘 챌린지는 이미 마감되었어요!"))
    }
}
