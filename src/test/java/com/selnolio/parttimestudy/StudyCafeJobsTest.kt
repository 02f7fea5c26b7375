package com.selnolio.parttimestudy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Study cafe (issue 11): browsing its challenges, a challenge's detail and invite, applying at a spot. */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w360dp-h740dp",
    shadows = [StudyCafeJobsTest.ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"]
)
class StudyCafeJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * The device's position. play-services-location's fused client needs Google Play services, which
     * Robolectric has not, so the client the app asks for is served from Android's LocationManager,
     * whose GPS position Robolectric's ShadowLocationManager holds.
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
                val manager = activity.getSystemService(LocationManager::class.java)
                val listeners = mutableMapOf<Any, LocationListener>()
                return Proxy.newProxyInstance(activity.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    when (method.name) {
                        "getCurrentLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                        "requestLocationUpdates" -> {
                            val callback = args!![1] as LocationCallback
                            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                            listeners[callback] = listener
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                            Tasks.forResult(null)
                        }
                        "removeLocationUpdates" -> {
                            listeners.remove(args!![0])?.let { manager.removeUpdates(it) }
                            Tasks.forResult(null)
                        }
                        else -> throw UnsupportedOperationException(method.name)
                    }
                } as FusedLocationProviderClient
            }
        }
    }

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


    /** Taps the row of the list [id] that shows [text]. */
    private fun View.tapRow(id: Int, text: String) {
        fun row() = findViewById<RecyclerView>(id)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in visibleTexts(it).joinToString() }
        }
        assertTrue(settle { row() != null })
        row()!!.performClick()
    }

    private fun MainActivity.openDetail(challengeId: Int) =
        NavigationUtil.safeNavigate(navController, NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId))

    /** G1: the home's study-cafe card leads to the recommended cafe challenges, "all" to every one. */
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

    /** G2: a cafe challenge's detail from the list, and its invite link handed to the share sheet. */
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

    /** G3: a spot out of the position's range is refused; one in range leads on into applying. */
    @Test
    fun applyAtNearbySpot() {
        val activity = start()
        activity.openDetail(37)
        assertTrue(activity.showsText("초심 스터디카페 3일 매일 1시간"))
        activity.findViewById<View>(R.id.applyBTN).performClick()
        val sheet = dialogWith(R.id.searchListRecyclerView)!!.window!!.decorView
        moveTo(37.5571, 126.9245)
        sheet.tapRow(R.id.searchListRecyclerView, "잠실점")
        assertTrue(dialogWith("지점 근처에서만 신청할 수 있어요") != null)

        moveTo(37.5133, 127.1001)
        settle(1100)
        sheet.tapRow(R.id.searchListRecyclerView, "잠실점")
        assertTrue(settle { activity.navController.currentDestination?.id == R.id.challengeApplyDateTimeFragment })
    }
}
