/*
 * Drives the notification screens under Robolectric and checks each result both on screen and by
 * reading the backend with my access token. A friend's message, sent through backendCall, gives
 * the inbox one entry. The reminder tests share openReminder, which leaves the 3-day challenge's
 * calendar open with three day cells; they then turn the switch on, pick a day and an hour, and
 * save. One test moves DateTimeUtil's clock to 23:00 and restores it in finally.
 */
package com.selnolio.parttimestudy

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.scheduleNotification.CalendarAdapter
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.shawnlin.numberpicker.NumberPicker
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime

/** Notification jobs: inbox, settings, study reminders and push registration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class NotificationJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /** Friend sends me a message, which lands in my inbox; then my inbox is opened. */
    private fun inbox(): MainActivity {
        val activity = signedInMain()
        // The friend signs in through the backend's email login, and its accessToken, not mine,
        // authorises the message, so the notification comes from another user.
        val friend = JSONObject(backendCall("POST", "auth/login/email", body = """{"loginId":"friend@example.com","password":"friend1234!"}"""))
        backendCall("POST", "messages/users/1", friend.getString("accessToken"), """{"message":"오늘도 화이팅!"}""")
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalNotificationFragment())
        assertTrue(activity.showsText("오늘도 화이팅!"))
        return activity
    }

    /**
     * Reads the first 30 of my notifications from the server's data array, so the checks see what
     * the backend stored.
     */
    private fun notifications(): JSONArray = JSONObject(backendCall("GET", "notifications?pageSize=30", myAccessToken())).getJSONArray("data")

    @Test
    fun inboxShowsMarksReadAndDeletes() {
        val activity = inbox()
        // Opening the inbox marks the message as checked on the server; the check goes inside
        // settle because that call is asynchronous.
        assertTrue(settle { notifications().getJSONObject(0).getBoolean("checked") })
        activity.currentScreen().findViewById<View>(R.id.layoutRemove).performClick()
        assertTrue(settle { notifications().length() == 0 })
        assertTrue(activity.showsText("받은 알림이 없어요"))
    }

    @Test
    fun settingsShowPermissionAndClearTheInbox() {
        val activity = inbox()
        // rightIV opens the notification settings, which must report the permission as OFF here.
        activity.currentScreen().findViewById<View>(R.id.rightIV).performClick()
        assertTrue(activity.showsText("현재 : OFF"))
        activity.currentScreen().findViewById<View>(R.id.notificationAllDeleteLayout).performClick()
        // Clearing everything asks for confirmation first; !! fails the test if that dialog never
        // appears, and confirmBTN accepts it.
        dialogWith("알림함 내역을 비울까요?")!!.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { notifications().length() == 0 })
    }

    /** Opens the reminder settings of the 3-day challenge (yesterday, today, tomorrow). */
    private fun openReminder(activity: MainActivity) {
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalScheduleNotificationFragment())
        val list = { activity.currentScreen().findViewById<RecyclerView>(R.id.scheduleRecyclerView) }
        assertTrue(settle { list().childCount > 0 && activity.showsText("3일 10시간 공부") })
        (0 until list().childCount).map { list().getChildAt(it) }.first { "3일 10시간 공부" in visibleTexts(it) }.performClick()
        // The calendar is ready once it holds exactly three day cells, one for each day of the
        // challenge.
        assertTrue(settle { activity.currentScreen().findViewById<RecyclerView?>(R.id.calendarRecyclerView)?.childCount == 3 })
    }

    @Test
    fun reminderIsSavedAndReadBackOnReopening() {
        val activity = signedInMain()
        openReminder(activity)
        // The reminder is turned on before a day is chosen, and settle(300) lets the switch's
        // change land before the tap.
        activity.currentScreen().findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked = true
        settle(300)
        // Child 2 is the last of the three day cells, and tapping it opens that day's hour picker
        // dialog.
        activity.currentScreen().findViewById<RecyclerView>(R.id.calendarRecyclerView).getChildAt(2)
            .findViewById<View>(R.id.weekLayout).performClick()
        val dialog = dialogWith(R.id.timeHourPicker)!!
        // "9시", 오전: before 2 a.m. the last day is already today, and its hours start at the next one
        val hours = dialog.findViewById<NumberPicker>(R.id.timeHourPicker)
        hours.value = hours.displayedValues.indexOf("9시") + 1
        dialog.findViewById<View>(R.id.confirmBTN).performClick()
        settle(300)
        activity.currentScreen().findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { activity.currentScreen().findViewById<View?>(R.id.scheduleRecyclerView) != null })

        val saved = JSONArray(backendCall("GET", "schedule-notifications", myAccessToken()))
        val id = (0 until saved.length()).map { saved.getJSONObject(it) }.first { it.getString("challengeName") == "3일 10시간 공부" }
        val detail = JSONObject(backendCall("GET", "schedule-notifications/${id.getInt("challengerId")}", myAccessToken()))
        assertTrue(detail.getBoolean("enabled"))
        // The first saved schedule must end at 09:00, the hour that was picked as 9시.
        assertTrue(detail.getJSONArray("schedules").getString(0).endsWith("T09:00:00"))
        openReminder(activity)
        assertTrue(activity.showsText("오전 9시"))
    }

    /** From 22:55 no hour is left in today: tapping today opens no hour picker. */
    @Test
    fun todayOffersNoHourLateAtNight() {
        val activity = signedInMain()
        openReminder(activity)
        activity.currentScreen().findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked = true
        settle(300)
        val calendar = activity.currentScreen().findViewById<RecyclerView>(R.id.calendarRecyclerView)
        // Each item in the adapter's list is a pair of a date string and a flag; the item whose
        // flag is set is taken as today, and its index is the cell to tap.
        val today = (calendar.adapter as CalendarAdapter).currentList.withIndex().first { it.value.second }
        // 23:00 is past 22:55, so no hour of today is left to offer.
        DateTimeUtil.initBetweenTime(LocalDate.parse(today.value.first).atTime(23, 0))
        try {
            calendar.getChildAt(today.index).findViewById<View>(R.id.weekLayout).performClick()
            settle(300)
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View?>(R.id.timeHourPicker) != null })
        } finally {
            // DateTimeUtil keeps this time for the rest of the process; resetting it to now in
            // finally keeps it out of later tests even when the assertion fails.
            DateTimeUtil.initBetweenTime(LocalDateTime.now())
        }
    }

    /** Firebase can't reach Google's servers here: the token task fails and nothing is registered. */
    @Test
    fun pushRegistrationTakesFirebasesFailurePath() {
        val activity = signedInMain()
        // settle(3000) gives the token task time to end; refreshFCM still holding Loading shows
        // that no result was posted, and the activity must still be running.
        settle(3000)
        assertTrue(activity.viewModel.refreshFCM.value is BaseResource.Loading)
        assertEquals(false, activity.isFinishing)
    }
}
