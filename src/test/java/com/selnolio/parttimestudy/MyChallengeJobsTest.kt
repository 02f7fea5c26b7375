/*
 * Drives the my-challenge tab of MainActivity under Robolectric against a test backend that is
 * reset for each case and seeded through direct API calls before the screen opens. The helpers
 * chain together: openTab resets the backend, signs in, runs an optional setup (usually apply,
 * which enrols the signed-in user in a challenge), launches the main screen and waits for the
 * challenger list. row and openMenu then find a list entry by its title and pick an option from
 * the dialog that the title opens. Results are checked on screen and by reading the backend back
 * through api, while two cases bind the calendar week adapters directly to DetailScheduleData
 * built by scheduled.
 */
package com.selnolio.parttimestudy

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogItemBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.challengeRefund.RefundCalendarWeekAdapter
import com.selnolio.parttimestudy.ui.myChallenge.detail.circle.CalendarWeekAdapter
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech

/** The my-challenge tab and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MyChallengeJobsTest {
    /**
     * Held as a field so that JUnit applies the rule around every test of the class.
     */
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Read once per test instance, since JUnit makes a new instance for each test, so apply and
     * the records query at the exam test derive their dates from the same clock reading.
     */
    private val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

    /**
     * The method follows from the body: with no body it sends a GET, and with one it sends a POST
     * carrying the JSON text. The token default is evaluated on each call, so it follows whoever
     * is signed in at that moment.
     */
    private fun api(path: String, body: JSONObject? = null, token: String = myAccessToken()): String =
        backendCall(if (body == null) "GET" else "POST", path, token, body?.toString())

    /** Applies the tester for today of [challengeId] (a wake-up one at [hour]) and returns the challenger's id. */
    private fun apply(challengeId: Int, hour: Int? = null, unit: Int? = null): Int {
        // A wake-up challenge is booked on today's date. Any other challenge is booked on the date
        // two hours ago, so at 01:30 Seoul time it lands on the previous day. The exam test
        // queries its records with the same shift.
        val date = if (hour != null) now.toLocalDate() else now.minusHours(2).toLocalDate()
        // hours falls back to 1 when no hour is given. A null unit is passed to org.json's put,
        // which drops the applyUnit key instead of storing a null.
        val schedule = JSONObject().put("applyDate", date.toString()).put("hours", hour ?: 1).put("applyUnit", unit)
        // One order with one challenge item and one schedule, paid partly from the deposit. The
        // response is ignored, and the challenger created by the order is looked up just below.
        api("applies", JSONObject().put("payMethod", "CARD").put("depositUseAmount", 5000).put("depositAmount", 5000)
            .put("orderItemChallenges", JSONArray().put(JSONObject().put("challengeId", challengeId)
                .put("challengeSchedules", JSONArray().put(schedule)))))
        // The challenger id is not in the order's response, so it is read from the user's
        // challenger list.
        val list = JSONObject(api("challengers")).getJSONArray("challengerInfoList")
        // last picks the final matching entry in list order, so an enrolment the seed already
        // holds for the same challenge is passed over in favour of the one appended by the order
        // above. With no match, last throws and the test fails.
        return (0 until list.length()).map { list.getJSONObject(it) }.last { it.getInt("challengeId") == challengeId }.getInt("challengerId")
    }

    /** Signs in, applies as [setup] says, and opens the my-challenge tab from the bottom bar. */
    private fun openTab(setup: () -> Unit = {}): MainActivity {
        // The backend is reset first, so every case starts from the same seeded challenges. setup
        // runs after signIn because apply needs the signed-in token, and before launchMain so that
        // the tab's first load already sees the new enrolment.
        TestBackend.fresh()
        signIn()
        setup()
        val activity = launchMain()
        activity.findViewById<View>(R.id.challengerBTN).performClick()
        // Elvis binds tighter than the comparison, so this reads as (childCount ?: 0) > 0. A list
        // that is not yet inflated counts as empty, and the wait goes on.
        assertTrue(settle { activity.findViewById<RecyclerView>(R.id.challengerRecyclerView)?.childCount ?: 0 > 0 })
        return activity
    }

    /** The list row of the challenge named [name]. */
    private fun MainActivity.row(name: String): View {
        // Only attached children are searched, so a row scrolled out of the RecyclerView is not
        // found, and first throws.
        val list = findViewById<RecyclerView>(R.id.challengerRecyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTV).text == name }
    }

    /**
     * !! fails the test when no showing dialog holds a view with this id.
     */
    private fun dialogView(id: Int): View = dialogWith(id)!!.findViewById(id)

    /**
     * Tapping the title opens the row's option dialog. The 300 ms settle lets that dialog show
     * before the option is looked up in it.
     */
    private fun MainActivity.openMenu(name: String, option: Int) {
        row(name).findViewById<View>(R.id.titleTV).performClick()
        settle(300)
        dialogView(option).performClick()
    }

    /**
     * True once the backend has stamped the first schedule's checkedAt. isNull also counts an
     * explicit JSON null as unchecked.
     */
    private fun scheduleChecked(challengerId: Int) =
        !JSONObject(api("challengers/$challengerId")).getJSONArray("challengerSchedules").getJSONObject(0).isNull("checkedAt")

    @Test
    fun tabListsMyChallengesAndFiltersThem() {
        // The seeded account already holds both challenges named below, so no setup is passed.
        val activity = openTab()
        assertTrue(settle { "3일 10시간 공부" in screenTexts(activity) })
        assertTrue("7일 20시간 공부" in screenTexts(activity))
        // After the waitType filter, only the 7-day challenge may remain.
        activity.findViewById<View>(R.id.waitType).performClick()
        assertTrue(settle { "3일 10시간 공부" !in screenTexts(activity) && "7일 20시간 공부" in screenTexts(activity) })
    }

    @Test
    fun circleViewSharesItsProgress() {
        // apply(1) has no hour, so the schedule is booked on the date two hours ago.
        val activity = openTab { apply(1) }
        activity.openMenu("월요일 1시간 공부", R.id.detailBTN)
        assertTrue(settle { activity.findViewById<View>(R.id.screenShareBTN)?.isShown == true })
        assertEquals("1 / 1", activity.findViewById<TextView>(R.id.viewPagerNumTV).text.toString())
        activity.findViewById<View>(R.id.screenShareBTN).performClick()
        // Robolectric records the started intent instead of showing a chooser, so the share is
        // checked by its action.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun dailyListShowsEachDayOfAFinishedChallenge() {
        val activity = openTab()
        activity.openMenu("7일 20시간 공부", R.id.detailBTN)
        // One row for each of the finished challenge's seven days.
        assertTrue(settle { activity.findViewById<RecyclerView>(R.id.categoryRecyclerViewVertical)?.adapter?.itemCount == 7 })
        assertTrue(settle { "환급받기" in screenTexts(activity) })
    }

    /** A calendar day bound again in a holder keeps the index of the progress page that it opens. */
    @Test
    fun circleCalendarDaysKeepTheirPageWhenBoundAgain() {
        // The adapter hands each opened page to this callback as a pair, and the list records them
        // in order.
        val pages = mutableListOf<Pair<Int, Boolean>>()
        val adapter = CalendarWeekAdapter { pages += it }
        adapter.submitList(listOf("2024-01-01" to null, "2024-01-02" to scheduled("2024-01-02"), "2024-01-03" to scheduled("2024-01-03")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Position 0 is an unscheduled day, so only positions 1 and 2 open pages, as 0 and 1.
        // Binding position 1 again in the same holder after position 2 must give 0 again, not keep
        // 1.
        listOf(1, 2, 1).forEach { adapter.onBindViewHolder(holder, it) }
        assertEquals(listOf(0 to false, 1 to false, 0 to false), pages)
    }

    /**
     * A schedule on date running from 10:00 to 11:00. The other arguments are the same for every
     * day these tests build.
     */
    private fun scheduled(date: String) = DetailScheduleData(60, "${date}T10:00", "${date}T11:00", 0, 0, false, 60, 80, 0, null, "FILMING")

    @Test
    fun wakeUpCheckInIsRecorded() {
        // The challenger id is captured from inside the setup lambda, because apply runs within
        // openTab.
        var id = 0
        // Booking at the current hour puts the check-in window at the time the test runs.
        val activity = openTab { id = apply(32, hour = now.hour) }
        activity.row("아침 기상 인증").findViewById<View>(R.id.playButton).performClick()
        assertTrue(dialogWith("기상인증 완료!") != null)
        assertTrue(scheduleChecked(id))
    }

    @Test
    fun dictationMissionGradesTheTypedSentence() {
        var id = 0
        val activity = openTab { id = apply(33, hour = now.hour) }
        activity.row("받아쓰기 기상 인증").findViewById<View>(R.id.playButton).performClick()
        // The dictation screen restarts a one-second bomb animation on each countdown tick. With
        // the Choreographer running, each frame moves the clock on by itself, so an animation that
        // plays moves the clock to the next tick, which plays the next one, and the whole countdown
        // runs out in one settle step. Paused, frames come only as settle moves the clock.
        ShadowChoreographer.setPaused(true)
        // !! fails the test when the start prompt is not showing.
        dialogWith("미션을 시작할까요?")!!.findViewById<View>(R.id.confirmBTN).performClick()
        // A lambda, because the dictation screen and its field do not exist until the mission
        // starts.
        val input = { activity.findViewById<EditText>(R.id.dictationET) }
        assertTrue(settle { !input()?.hint.isNullOrEmpty() })
        // The sentence to type is read from the field's hint, so the typed answer matches what the
        // screen shows.
        input().setText(input().hint)
        activity.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { activity.findViewById<View>(R.id.successLayout)?.isShown == true })
        assertTrue(scheduleChecked(id))
    }

    @Test
    fun dictationLeftUnansweredFailsWhenTheMinuteRunsOut() {
        val activity = openTab { apply(33, hour = now.hour) }
        activity.row("받아쓰기 기상 인증").findViewById<View>(R.id.playButton).performClick()
        ShadowChoreographer.setPaused(true)
        dialogWith("미션을 시작할까요?")!!.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { !activity.findViewById<EditText>(R.id.dictationET)?.hint.isNullOrEmpty() })
        // The clock is moved past the one-minute limit in one step. With the Choreographer paused,
        // no frame moves it further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The timed-out answer is sent as a failed check, which the stand-in refuses with its reason.
        assertTrue(dialogWith("기상 인증에 실패했어요.") != null)
    }

    @Test
    fun todaysWordsAreListedAndSpoken() {
        // A word challenge booked with unit 20 on the date two hours ago.
        val activity = openTab { apply(15, unit = 20) }
        activity.row("월요일 영어 단어 외우기").findViewById<View>(R.id.playButton).performClick()
        settle(300)
        // The option dialog's refundLayout entry is the one that leads to the day's word list.
        dialogView(R.id.refundLayout).performClick()
        assertTrue(settle { "abandon" in screenTexts(activity) })
        val word = activity.findViewById<RecyclerView>(R.id.wordRecyclerView).getChildAt(0)
        word.findViewById<View>(R.id.speakLT).performClick()
        val spoken = word.findViewById<TextView>(R.id.wordTV).text.toString()
        // ShadowTextToSpeech keeps the most recent instance and the text it last spoke. The wait
        // covers speech that starts only after the engine is ready.
        assertTrue(settle { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == spoken })
    }

    @Test
    fun phraseExamIsGradedAndScored() {
        // Lottie plays only once the window reports the view visible, which Robolectric never does; with
        // animations off (as in UI tests) each answer's animation ends at once and the exam moves on.
        val activity = openTab {
            apply(46, unit = 10)
            // Written inside setup, before launchMain, so the scale is already 0 when the exam's
            // animations are built.
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        }
        activity.row("월요일 영어 문장 외우기").findViewById<View>(R.id.playButton).performClick()
        settle(300)
        dialogView(R.id.progressLayout).performClick()
        val pager = { activity.findViewById<ViewPager2>(R.id.examViewPager) }
        // Each of the ten questions is answered in turn, and the loop waits until the pager has
        // moved to that question before it answers.
        repeat(10) { question ->
            var page: View? = null
            assertTrue(settle {
                // A ViewPager2's only child is its internal RecyclerView, and the page's view
                // holder is found by its adapter position once it is laid out.
                page = pager()?.takeIf { it.currentItem == question }?.let {
                    (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(question)?.itemView
                }
                // The wait ends once the page for this question is laid out. Its view holder stays
                // null until then.
                page != null
            })
            // The correct option carries the same tag as the question's title. For question 1 the
            // != picks an option whose tag differs, and for all others one whose tag matches, so 9
            // of the 10 answers are right.
            val answer = page!!.findViewById<View>(R.id.wordExamTitle).tag
            // The second question is answered wrong, the others right.
            val option = listOf(R.id.wordExamTV1, R.id.wordExamTV2, R.id.wordExamTV3)
                .first { (page!!.findViewById<View>(it).tag == answer) != (question == 1) }
            (page!!.findViewById<View>(option).parent as View).performClick()
            // Each answer is confirmed, and the 200 ms settle lets the result animation end before
            // the loop waits for the next page.
            activity.findViewById<View>(R.id.confirmBTN).performClick()
            settle(200)
        }
        // Nine right answers out of ten give 90. The longer wait covers the grading and the result
        // screen that follows the last question.
        assertTrue(settle(20_000) { "90점" in screenTexts(activity) })
        // Records are looked up by the date two hours ago, the same date that apply booked.
        val records = JSONArray(api("exams/phrases/records?requestDate=${now.minusHours(2).toLocalDate()}"))
        assertEquals(90, records.getJSONObject(0).getInt("earnedScore"))
    }

    @Test
    fun examResultMarksFailedPhrases() {
        // Filled in by the setup lambda, which runs inside openTab.
        var failed = JSONObject()
        val activity = openTab {
            val id = apply(46, unit = 10)
            val phrases = JSONArray(api("exams/phrases?challengerId=$id"))
            // Every phrase offered for the challenger is reported as taken.
            val taken = JSONArray((0 until phrases.length()).map { phrases.getJSONObject(it).getInt("id") })
            failed = phrases.getJSONObject(0)
            // The exam is completed through the API with only the first phrase failed, so the
            // result screen must mark exactly one phrase.
            api("exams/phrases/complete", JSONObject().put("challengerId", id).put("phraseType", "ONE_DAY_ENGLISH_PHRASE_MON")
                .put("takeExamPhraseIds", taken).put("examFailPhraseIds", JSONArray().put(failed.getInt("id"))).put("score", 90))
        }
        // 인증 내역, its 테스트 결과 tab, then the day's result.
        activity.findViewById<View>(R.id.certificationHistoryBTN).performClick()
        // The history screen loads before its right tab can be tapped.
        assertTrue(settle { activity.findViewById<View>(R.id.rightTabBTN)?.isShown == true })
        activity.findViewById<View>(R.id.rightTabBTN).performClick()
        var result: View? = null
        assertTrue(settle {
            // The result button of the first exam row, found only once the exam list itself is
            // shown.
            result = activity.findViewById<RecyclerView>(R.id.examRecyclerView)?.takeIf { it.isShown }?.getChildAt(0)?.findViewById(R.id.resultBTN)
            result?.isShown == true
        })
        result!!.performClick()
        val phrase = failed.getString("phrase")
        assertTrue(settle { phrase in screenTexts(activity) })
        val list = activity.findViewById<RecyclerView>(R.id.wordRecyclerView)
        val red = activity.getColor(R.color.red_50)
        // Maps each visible row's text to its colour. Rows with the same text would collapse into
        // one entry.
        val colors = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.wordTV) }.associate { it.text.toString() to it.currentTextColor }
        assertEquals(red, colors[phrase])
        assertEquals(1, colors.values.count { it == red })
    }

    @Test
    fun rankingShowsAllAndFollowedParticipants() {
        val activity = openTab()
        activity.openMenu("3일 10시간 공부", R.id.rankBTN)
        // The ranking lists three participants, the user included.
        assertTrue(settle { "전체 (3)" in screenTexts(activity) })
        assertTrue(screenTexts(activity).containsAll(listOf("나", "공부친구", "카카오회원")))
        // The other tab narrows the list to followed users: two, with the unfollowed participant
        // left out.
        activity.findViewById<View>(R.id.anotherCertificationLayoutBTN).performClick()
        assertTrue(settle { "친구 (2)" in screenTexts(activity) && "카카오회원" !in screenTexts(activity) })
    }

    @Test
    fun participantRecordFollowsAndCheers() {
        val activity = openTab()
        activity.openMenu("3일 10시간 공부", R.id.rankBTN)
        assertTrue(settle { "카카오회원" in screenTexts(activity) })
        // The participant's row is found by nickname among the attached rows.
        val ranks = activity.findViewById<RecyclerView>(R.id.challengeRankRecyclerView)
        (0 until ranks.childCount).map { ranks.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nicknameTV).text == "카카오회원" }.performClick()
        // The toolbar's button shows the follow icon once the follow state is known.
        val follow = { activity.findViewById<ImageView>(R.id.rightIV) }
        // The cheer button takes its click once the nickname has come (NicknameCollector).
        assertTrue(settle { activity.findViewById<View>(R.id.messageBTN)?.hasOnClickListeners() == true && follow().drawable != null })
        // Follows the participant. The backend is then asked whether a follow of user 4 exists,
        // the same number as the token used below.
        follow().performClick()
        assertTrue(settle { JSONObject(api("follows/4")).getBoolean("exists") })

        activity.findViewById<View>(R.id.messageBTN).performClick()
        val cheer = dialogWith(R.id.messageET)!!
        val send = cheer.findViewById<View>(R.id.confirmBTN)
        // The send button's current background colour while the field is empty, taken from the
        // drawable its state selects. The cast fails the test if it is not a plain colour.
        val blank = (send.background.current as ColorDrawable).color
        cheer.findViewById<EditText>(R.id.messageET).setText("힘내요!")
        // 보내기 shows another colour once it takes the message.
        assertNotEquals(blank, (send.background.current as ColorDrawable).color)
        send.performClick()
        assertTrue(dialogWith("카카오회원님을 응원했어요!") != null)
        // Signs in as the cheered user with a social token request, so that user's own
        // notifications can be read.
        val token = JSONObject(api("auth/login/kakao", JSONObject().put("kakaoToken", "kakao-seed-token-4"))).getString("accessToken")
        // The cheer's text must reach the other user's notifications.
        assertTrue(api("notifications?size=10", token = token).contains("힘내요!"))
    }

    @Test
    fun refundReturnsTheDepositAndPrize() {
        val activity = openTab()
        // The balance is read before the refund, so only the refund's effect is compared.
        val before = JSONObject(api("deposit")).getInt("remainDeposit")
        activity.row("7일 20시간 공부").findViewById<View>(R.id.playButton).performClick()
        assertTrue(settle { "20,000원" in screenTexts(activity) })
        activity.findViewById<View>(R.id.refundBTN).performClick()
        assertTrue(settle { screenTexts(activity).any { it.endsWith("환급이 완료되었어요") } })
        // The refunded 20,000 shown on screen must be added to the deposit, for example 12,000
        // before gives 32,000 after.
        assertEquals(before + 20000, JSONObject(api("deposit")).getInt("remainDeposit"))
    }

    /** A refund calendar holder that showed a scheduled day shows the next, unscheduled one plain. */
    @Test
    fun refundCalendarDayDropsTheMarksOfTheDayBefore() {
        // Constructed with fixed arguments. Only the rebinding of one holder is under test.
        val adapter = RefundCalendarWeekAdapter(80, "WANT_DAY", Triple("", "", ""))
        adapter.submitList(listOf("2024-01-02" to scheduled("2024-01-02"), "2024-01-03" to null))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // The same holder is bound to the scheduled day first and then to the unscheduled day, so
        // anything left over from the first bind would show here.
        adapter.onBindViewHolder(holder, 1)
        val day = DailyCalendarDialogItemBinding.bind(holder.itemView)
        assertEquals("", day.dayTimeTV.text.toString())
        // The day number's background must be cleared, not kept from the scheduled day.
        assertNull(day.dayNumTV.background)
    }
}
