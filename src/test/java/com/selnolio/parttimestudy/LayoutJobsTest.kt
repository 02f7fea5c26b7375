/*
 * Robolectric layout tests that walk a signed-in MainActivity through my-page screens, the
 * certification list, the apply completion, receipts and dialogs, and check where views sit on
 * screen. Each test resets the backend, signs in and launches the activity into the lateinit
 * activity field. Every helper reads that field, so a helper may only run after launchMain.
 * Screens are reached by clicks, which prefer views in showing dialogs, or by navigation actions.
 * Each screen is written out through writeScreen or writeDialog before positions are compared
 * through global visible rectangles and window locations.
 */
package com.selnolio.parttimestudy

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The screens' layouts show their toolbar with its back arrow on top and their lists' rows.
 * The profiles, receipts and dialogs show what they hold, and the marks that the code shows on a condition start hidden.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class LayoutJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Every helper reads this field; using one before launchMain throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun click(id: Int) {
        // Showing dialogs are searched first, in reversed list order, so a button in an open
        // dialog wins over a view with the same id behind it. The current screen is searched only
        // when no dialog has the id.
        val view = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
            .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: activity.currentScreen().findViewById(id)
        // performClick checks neither visibility nor the enabled state, so this assertion stops
        // clicks a user could not make.
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        // Follows every click, so the next step sees the screen that click produced.
        settle(300)
    }

    private fun at(destination: Int) = assertTrue(settle { activity.navController.currentDestination?.id == destination })

    /**
     * Returns the view's global visible rectangle, and fails the test when no part of the view is
     * visible.
     */
    private fun View.onScreen() = Rect().also { assertTrue(getGlobalVisibleRect(it)) }

    /** Writes the screen as [name] and checks the toolbar's back arrow tops it and [row] shows under it. */
    private fun showsToolbarAndRows(name: String, row: () -> View?) {
        // Waits until the row is shown with a positive height before anything is written or
        // measured.
        assertTrue(settle(20_000) { row()?.let { it.isShown && it.height > 0 } == true })
        writeScreen(activity, name)
        val screen = activity.currentScreen()
        val back = screen.findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.leftIV)
        assertTrue(name, back.isShown && back.drawable != null)
        // The arrow's bottom must be at or above the row's top. An arrow ending at y=150 passes
        // over a row starting at 150 and fails over one starting at 149.
        assertTrue(name, back.onScreen().bottom <= row()!!.onScreen().top)
        // The toolbar must start exactly at the top of the current screen.
        assertTrue(name, screen.findViewById<View>(R.id.toolbar).onScreen().top == screen.onScreen().top)
    }

    /**
     * Returns a function, not a view, so each call looks the row up again. It yields null while
     * the list is missing or empty.
     */
    private fun firstRow(list: Int): () -> View? = { activity.currentScreen().findViewById<RecyclerView?>(list)?.getChildAt(0) }

    @Test
    fun screensShowTheirToolbarOnTopAndTheirRows() {
        TestBackend.fresh()
        signIn()
        // Read after sign-in, for the direct backend calls made later in the test.
        val token = myAccessToken()
        activity = launchMain()
        // Dialogs open at launch are dismissed, so the clicks that follow reach the activity.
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
        // Focus first, then text, as the field would get them from typing.
        activity.currentScreen().findViewById<EditText>(R.id.depositET).apply { requestFocus(); setText("10000") }
        click(R.id.checkbox)
        showsToolbarAndRows("layout-deposit-withdraw") { activity.currentScreen().findViewById(R.id.withdrawBTN) }
        click(R.id.withdrawBTN)
        at(R.id.depositWithdrawListFragment)
        showsToolbarAndRows("layout-deposit-withdraw-list", firstRow(R.id.withdrawRecyclerView))

        // The certification list, as the filming's end opens it, with one film analysed on the server.
        val challengers = JSONObject(backendCall("GET", "challengers?challengerStatus=IN_PROGRESS", token)).getJSONArray("challengerInfoList")
        // first throws when no in-progress challenger has type THREE_DAY_10H.
        val challenger = (0 until challengers.length()).map { challengers.getJSONObject(it) }.first { it.getString("challengeType") == "THREE_DAY_10H" }
        // One filming is created and then analysed, so the certification list has an analysed row
        // to show.
        val filming = JSONObject(backendCall("POST", "filmings", token, """{"challengerId":${challenger.getInt("challengerId")},"forcedEndHour":2,"deviceId":""}""")).getInt("id")
        backendCall("POST", "filmings/$filming/analysis", token, "{}")
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment("", ""))
        showsToolbarAndRows("layout-certification", firstRow(R.id.authFilmingRecyclerView))
        click(R.id.rightTabBTN)
        // The right tab must show its examIC view.
        assertTrue(activity.currentScreen().findViewById<View>(R.id.examIC).isShown)

        // The apply completion, after applying to the Monday one-hour challenge with held deposit, from its apply step as its detail page opens it.
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(1, null, null))
        // The action names the date-time step, yet the deposit step is asserted as the current
        // destination.
        at(R.id.challengeApplyDepositFragment)
        // The amount is typed once the held deposit and the challenge's limits (the field's hint) have come.
        assertTrue(settle {
            activity.currentScreen().findViewById<TextView>(R.id.depositAllTV).text.isNotEmpty() &&
                activity.currentScreen().findViewById<EditText>(R.id.depositET).hint.endsWith("가능해요")
        })
        // The amount is typed only after the wait above has seen the held deposit and the hint.
        activity.currentScreen().findViewById<EditText>(R.id.depositET).apply { requestFocus(); setText("5000") }
        settle(300)
        click(R.id.applyBTN)
        at(R.id.challengeApplyCompleteFragment)
        showsToolbarAndRows("layout-apply-complete", firstRow(R.id.challengeRecyclerView))
        // The button's height is checked separately, because isShown is true for a zero-height
        // view.
        assertTrue(activity.currentScreen().findViewById<View>(R.id.setNotificationBTN).run { isShown && height > 0 })
    }

    /** Writes the screen with [dialog] drawn over it where its window sits, as NAME.png and its texts as NAME.txt. */
    private fun writeDialog(dialog: Dialog, name: String) {
        val screen = activity.window.decorView
        val decor = dialog.window!!.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // A black layer with alpha 96 of 255 is drawn over the screen before the dialog.
        canvas.drawColor(Color.argb(96, 0, 0, 0))
        // Only the vertical gravity bits are compared, so BOTTOM or CENTER_HORIZONTAL still counts
        // as bottom.
        val bottom = dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        // The dialog is centred horizontally. Vertically it is offset by all of the leftover
        // height for a bottom dialog and by half otherwise. A 1080x2220 screen with a 1080x800
        // decor gives (0, 1420) at the bottom or (0, 710) centred.
        canvas.translate((screen.width - decor.width) / 2f, (screen.height - decor.height) / if (bottom) 1f else 2f)
        decor.draw(canvas)
        // The directory is relative to the working directory and is created before either file is
        // written.
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start/$name.txt").writeText(visibleTexts(decor).joinToString("\n") + "\n")
    }

    /** Checks that [view] shows whole within its window, above the views in [above]. */
    private fun shownWhole(view: View, vararg above: View) {
        val rect = Rect()
        val visible = view.isShown && view.getGlobalVisibleRect(rect)
        // Whole means the visible rectangle is exactly as tall as the view. A view cut off by its
        // window or a scroll parent fails, and the message names its resource entry.
        assertTrue("${view.resources.getResourceEntryName(view.id)} shows at $rect of ${view.height} px",
            visible && rect.height() == view.height && view.height > 0)
        // Each view in above must start at or below the visible bottom; its top is the y value
        // from getLocationInWindow.
        above.forEach { assertTrue(rect.bottom <= IntArray(2).also(it::getLocationInWindow)[1]) }
    }

    /** Scrolls the sheet that holds [view] to its end, as a user's swipe up does. */
    private fun scrollToEnd(view: View) {
        // Walks up the parent chain to the nearest NestedScrollView; first throws when there is
        // none. scrollTo is asked for the child's full height and NestedScrollView clamps it to
        // its range.
        generateSequence(view.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().run { scrollTo(0, getChildAt(0).height) }
        settle(300)
    }

    /** Writes [receipt] as NAME, checks its title above the [amounts] above 확인 and its [labels] shown, then scrolls to 확인 and closes it. */
    private fun receiptShowsAndCloses(receipt: Dialog, name: String, labels: List<String>, vararg amounts: Int) {
        settle(500)
        // Written before any scrolling, so the image shows the receipt as it first opens.
        writeDialog(receipt, name)
        val texts = visibleTexts(receipt.window!!.decorView)
        labels.forEach { assertTrue(it, it in texts) }
        val rows = amounts.map { receipt.findViewById<View>(it) }
        // The title must be whole above every amount row, and each row whole above confirm. That
        // fixes the order title, amounts, confirm.
        shownWhole(receipt.findViewById(R.id.titleTV), *rows.toTypedArray())
        rows.forEach { shownWhole(it, receipt.findViewById(R.id.confirmBTN)) }
        // Confirm is scrolled into view before being checked and clicked, because click requires
        // it shown.
        scrollToEnd(receipt.findViewById(R.id.confirmBTN))
        shownWhole(receipt.findViewById(R.id.confirmBTN))
        click(R.id.confirmBTN)
        assertTrue(settle { !receipt.isShowing })
    }

    /** Signs in, runs [setup] against the backend and opens the my-page tab from the bottom bar. */
    private fun openMyPage(setup: () -> Unit = {}) {
        TestBackend.fresh()
        signIn()
        // setup runs after sign-in and before launch, so data it posts exists when the screens
        // first load.
        setup()
        activity = launchMain()
        // Dialogs open at launch are dismissed, so the settings button click reaches the activity.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activity.findViewById<View>(R.id.settingBTN).performClick()
        assertTrue(activity.showsText("로그아웃"))
        settle(500)
    }

    @Test
    fun friendProfileAndParticipantRecordShowTheirInformation() {
        openMyPage()
        click(R.id.followLayout)
        assertTrue(settle { firstRow(R.id.friendRecyclerView)() != null })
        firstRow(R.id.friendRecyclerView)()!!.performClick()
        at(R.id.friendProfileFragment)
        assertTrue(settle { firstRow(R.id.challengeRecyclerView)()?.isShown == true })
        settle(500)
        writeScreen(activity, "friend-profile")
        val profile = activity.currentScreen()
        assertTrue(profile.findViewById<TextView>(R.id.nicknameTV).text.isNotEmpty())
        // The nickname must be whole above both the message button and the first challenge row.
        shownWhole(profile.findViewById(R.id.nicknameTV), profile.findViewById(R.id.messageBTN), firstRow(R.id.challengeRecyclerView)()!!)
        assertTrue(!profile.findViewById<View>(R.id.rightNotificationIV).isShown && !profile.findViewById<View>(R.id.rightNotification2IV).isShown)

        // The participant's record, from the ranking of the tester's 3-day challenge.
        activity.findViewById<View>(R.id.challengerBTN).performClick()
        assertTrue(settle { (activity.currentScreen().findViewById<RecyclerView>(R.id.challengerRecyclerView)?.childCount ?: 0) > 0 })
        val list = activity.currentScreen().findViewById<RecyclerView>(R.id.challengerRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.titleTV).text == "3일 10시간 공부" }
            .findViewById<View>(R.id.titleTV).performClick()
        settle(300)
        click(R.id.rankBTN)
        assertTrue(activity.showsText("카카오회원"))
        val ranks = activity.currentScreen().findViewById<RecyclerView>(R.id.challengeRankRecyclerView)
        (0 until ranks.childCount).map { ranks.getChildAt(it) }.first { it.findViewById<TextView>(R.id.nicknameTV).text == "카카오회원" }.performClick()
        // Waits until the message button has a click listener before the record screen is written
        // and measured.
        assertTrue(settle { activity.findViewById<View>(R.id.messageBTN)?.hasOnClickListeners() == true })
        settle(500)
        writeScreen(activity, "participant-record")
        val record = activity.currentScreen()
        shownWhole(record.findViewById(R.id.nicknameTV), record.findViewById(R.id.messageBTN))
        shownWhole(record.findViewById(R.id.messageBTN), record.findViewById(R.id.challengeDailyRecyclerView))
        assertTrue(record.findViewById<View>(R.id.challengeDailyRecyclerView).height > 0)
        click(R.id.messageBTN)
        // The message click must open a dialog that holds a messageET field.
        assertTrue(dialogWith(R.id.messageET) != null)
    }

    @Test
    fun receiptsShowTheirAmountsAboveConfirm() {
        openMyPage {
            // An application to today's one-hour challenge, paid with 5,000 won of deposit.
            val date = LocalDateTime.now(ZoneId.of("Asia/Seoul")).minusHours(2).toLocalDate()
            val schedule = JSONObject().put("applyDate", date.toString()).put("hours", 1)
            // Both deposit amounts are 5000, so the receipt has deposit rows with values to lay
            // out.
            backendCall("POST", "applies", myAccessToken(), JSONObject().put("payMethod", "CARD").put("depositUseAmount", 5000)
                .put("depositAmount", 5000).put("orderItemChallenges", JSONArray().put(JSONObject().put("challengeId", 1)
                    .put("challengeSchedules", JSONArray().put(schedule)))).toString())
            val waiting = JSONObject(backendCall("GET", "challengers?challengerStatus=WAIT_RETURNED", myAccessToken())).getJSONArray("challengerInfoList")
            // The refund of the finished 7-day, 20-hour challenge.
            val sevenDays = (0 until waiting.length()).map { waiting.getJSONObject(it) }.first { it.getInt("challengeId") == 31 }
            backendCall("POST", "challengers/${sevenDays.getInt("challengerId")}/refund", myAccessToken(), "{}")
        }
        click(R.id.historyTV)
        click(R.id.applyTitle)
        at(R.id.historyApplyFragment)
        assertTrue(settle { firstRow(R.id.listRecyclerView)() != null })
        firstRow(R.id.listRecyclerView)()!!.performClick()
        // The receipt dialog is found by a view it holds, and the six ids are the amount rows
        // whose order is checked.
        receiptShowsAndCloses(dialogWith(R.id.TotalPaymentTV)!!, "apply-receipt", listOf("보증금", "보증금 사용", "쿠폰 할인", "상금 사용", "실 결제금"),
            R.id.depositTotalTV, R.id.depositUserTV, R.id.couponTotalTV, R.id.creditTotalTV, R.id.TotalPaymentTV, R.id.percent90TV)

        activity.onBackPressedDispatcher.onBackPressed()
        click(R.id.refundTitle)
        at(R.id.historyRefundFragment)
        // Exactly one refund row must be laid out before it is opened.
        assertTrue(settle { activity.currentScreen().findViewById<RecyclerView>(R.id.listRecyclerView)?.childCount == 1 })
        firstRow(R.id.listRecyclerView)()!!.performClick()
        // The refund dialog is found by its title text instead of a view id.
        receiptShowsAndCloses(dialogWith("보증금 환급 20,000원")!!, "refund-receipt", listOf("최종 환급액", "총 공부시간"),
            R.id.paymentTV, R.id.creditTV, R.id.totalStudyTimeTV, R.id.final_price_value)
    }

    @Test
    fun dialogsAskAboveTheirButtonsOnAPanelAndMarksStartHidden() {
        TestBackend.fresh()
        signIn()
        activity = launchMain()
        // The character's first-time popup opens over the first start.
        val character = dialogWith(R.id.characterLT)!!
        writeDialog(character, "dialog-character-start")
        val title = character.findViewById<View>(R.id.title1TV)
        shownWhole(title, character.findViewById(R.id.confirmBTN))
        assertTrue(panelBehind(character, title))
        // Every dialog is dismissed so the settings click reaches the activity.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        activity.findViewById<View>(R.id.settingBTN).performClick()
        assertTrue(activity.showsText("로그아웃"))
        settle(500)
        writeScreen(activity, "i-my-page")
        val toolbar = activity.currentScreen().findViewById<View>(R.id.toolbar)
        // Both toolbar notification marks must start hidden on my-page.
        assertTrue(!toolbar.findViewById<View>(R.id.rightNotificationIV).isShown && !toolbar.findViewById<View>(R.id.rightNotification2IV).isShown)

        click(R.id.logoutTV)
        val logout = dialogWith("로그아웃 할까요?")!!
        writeDialog(logout, "dialog-logout")
        val question = logout.findViewById<View>(R.id.title)
        // The question must be whole above both buttons.
        shownWhole(question, logout.findViewById(R.id.cancelBTN), logout.findViewById(R.id.confirmBTN))
        assertTrue(panelBehind(logout, question))
        click(R.id.cancelBTN)

        click(R.id.infoTV)
        at(R.id.changeInfoFragment)
        click(R.id.passwordTitle)
        assertTrue(activity.showsText("새 비밀번호 확인"))
        writeScreen(activity, "i-change-password")
        val screen = activity.currentScreen()
        // The password fields hide what is typed.
        assertTrue(listOf(R.id.passwordET, R.id.newPassword1, R.id.newPassword2).all { screen.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        val marks = listOf(R.id.cancelIV1, R.id.cancelIV2, R.id.cancelIV3, R.id.infoTV3).map { screen.findViewById<View>(it) }
        // All four views start hidden before anything is typed.
        assertTrue(marks.none { it.isShown })
        screen.findViewById<EditText>(R.id.newPassword2).apply { requestFocus(); setText("other") }
        settle(300)
        // Text typed only into the second new-password field must show cancelIV3 and infoTV3 while
        // cancelIV1 stays hidden. cancelIV2 is not checked.
        assertTrue(marks[2].isShown && marks[3].isShown && !marks[0].isShown)
    }
}
