/*
 * Drives the my-page tab and the screens reached from it — balances, deposit and prize
 * withdrawals, coupons, friends, account changes, account deletion, terms and events — against a
 * backend reset before each case. openMyPage resets the backend, keeps its handle for reading SMS
 * codes, signs in, launches MainActivity, closes start-up dialogs and taps the bottom bar's
 * settingBTN. Tests then act through click, which looks in showing dialogs before the screen, and
 * type; they check the outcome with shows and at, and read back through api, me and login as the
 * signed-in user. One test sets a system property for ads, and fillAdsAgain clears it after every
 * test.
 */
package com.selnolio.parttimestudy

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.ui.webView.WebActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The jobs of the my-page tab, each from the bottom bar's settingBTN against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MyPageJobsTest {
    /**
     * Held as a field so that JUnit applies the rule around every test of the class.
     */
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Both lateinit fields are set only by openMyPage, so every test reaches it first, directly or
     * through a helper, before using server or activity.
     */
    private lateinit var server: BackendServer
    private lateinit var activity: MainActivity

    /**
     * The defaults are the seeded tester account. Friend and deletion tests pass other accounts.
     */
    private fun openMyPage(email: String = "tester@example.com", password: String = "test1234!") {
        server = TestBackend.fresh()
        signIn(email, password)
        activity = launchMain()
        // The character tutorial opens over the first start; it is closed as already seen.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The bottom bar's settingBTN opens the tab. Its logout text shows that the tab has
        // loaded, and the 500 ms settle lets its remaining work finish.
        activity.findViewById<View>(R.id.settingBTN).performClick()
        assertTrue(shows("로그아웃"))
        settle(500)
    }

    /**
     * A substring match over the screen and every showing dialog, so "3장" is found inside a longer
     * line such as "보유 쿠폰 3장".
     */
    private fun shows(text: String) = settle { screenTexts(activity).any { text in it } || dialogTexts().any { text in it } }

    /**
     * Dismissed dialogs are filtered out, because the list covers every dialog that was shown.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleTexts(it.window!!.decorView) }

    /** Clicks the view with [id], searching the showing dialogs first, then the screen. */
    private fun click(id: Int) {
        // The last-shown dialog is searched first, so the top dialog wins when several hold the
        // id. The screen is searched only when no dialog has it.
        val view = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
            .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: activity.findViewById(id)
        view.performClick()
        // Each click is followed by 300 ms of settling, so the dialog or screen it opens is
        // present for the next step.
        settle(300)
    }

    /**
     * Focus is requested before the text is set, because some fields react to focus. In addFriend,
     * the search button shows only once its field has focus.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).apply { requestFocus() }.setText(text)

    /**
     * Waits until the navigation controller reaches the given destination id.
     */
    private fun at(destination: Int) = settle { activity.navController.currentDestination?.id == destination }

    /** Calls the stand-in as the signed-in user, or with [token]; returns the status and the body. */
    private fun api(path: String, body: String? = null, method: String = if (body == null) "GET" else "POST",
                    token: String = myAccessToken()): Pair<Int, String> = backendResponse(method, path, token, body)

    /** The withdrawal test sets the ad-network stand-in to answer no fill; it fills again after each test. */
    @After
    fun fillAdsAgain() {
        // Clearing after every test keeps the no-fill answer from reaching any other test.
        System.clearProperty("gms.ads.noFill")
    }

    /**
     * The signed-in user's profile as JSON, read for balances, goals, email and phone.
     */
    private fun me() = JSONObject(api("users/me").second)

    /**
     * Only the status is returned: 200 on success, and 400 or more when the login is refused.
     */
    private fun login(email: String, password: String) =
        api("auth/login/email", JSONObject().put("loginId", email).put("password", password).toString()).first

    @Test
    fun myPageShowsProfileBalancesAndCounts() {
        openMyPage()
        // Profile name, coupon count, friend count and balance of the seeded tester.
        assertTrue(shows("테스터님"))
        assertTrue(shows("3장"))
        assertTrue(shows("1명"))
        assertTrue(shows("12,000원"))
    }

    @Test
    fun logoutClearsTokensAndReturnsToSplash() {
        openMyPage()
        click(R.id.logoutTV)
        click(R.id.confirmBTN)
        // Robolectric records the SplashActivity start instead of running it. The wait lets the
        // logout's work finish.
        assertTrue(settle { shadowOf(activity).nextStartedActivity?.component?.className == SplashActivity::class.java.name })
        assertEquals("", SharedPreferenceModule(activity).getString("REFRESH_TOKEN", ""))
    }

    @Test
    fun depositHistoryListsAndFilters() {
        openMyPage()
        click(R.id.depositLayout)
        assertTrue(shows("예치금 충전 (신한카드)"))
        // Filtering the deposit history to outgoing entries leaves none for this account.
        click(R.id.outBTN)
        assertTrue(shows("보증금내역이 없어요"))
    }

    @Test
    fun depositWithdrawalCancelsPaymentsAndLowersBalance() {
        // Set before openMyPage, so the ads load with no fill from the start.
        System.setProperty("gms.ads.noFill", "true")
        openMyPage()
        // The first card payment was already withdrawn in full; the list offers only the other.
        assertEquals(200, api("deposit/withdraw", "[{\"paymentId\":501,\"amount\":30000}]").first)
        // Read after the API withdrawal above, so only the 10,000 withdrawn on screen is compared.
        val before = me().getInt("remainDeposit")
        click(R.id.depositLayout)
        assertTrue(shows("보증금"))
        click(R.id.withdrawBTN)
        click(R.id.secondLayout)
        assertTrue(at(R.id.depositWithdrawFragment))
        // 10,000 is typed and the agreement box ticked before the list screen opens.
        type(R.id.depositET, "10000")
        click(R.id.checkbox)
        click(R.id.withdrawBTN)
        assertTrue(at(R.id.depositWithdrawListFragment))
        assertTrue(shows("선택완료"))
        click(R.id.withdrawBTN)
        // The light popup answers no fill here, so the withdrawal goes on after two seconds.
        assertTrue(settle(15_000) { activity.navController.currentDestination?.id == R.id.depositWithdrawCompleteFragment })
        // The balance drops by exactly the typed amount: with 20,000 before, 10,000 remains.
        assertEquals(before - 10000, me().getInt("remainDeposit"))
        // The list's loading dialog went with its screen.
        assertTrue(settle { ShadowDialog.getShownDialogs().none { it.isShowing } })
        // 확인 returns to the deposit screen, which shows the new balance.
        click(R.id.confirmBTN)
        assertTrue(at(R.id.depositListFragment))
        // "%,d" groups digits in the default locale, for example 10000 becomes "10,000원".
        assertTrue(shows("%,d원".format(before - 10000)))
    }

    @Test
    fun rewardHistoryLists() {
        openMyPage()
        click(R.id.rewardLayout)
        assertTrue(shows("챌린지 상금"))
        // A challenge prize's row opens the refund history.
        val list = activity.findViewById<RecyclerView>(R.id.listRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> visibleTexts(row).any { "챌린지 상금" in it } }.performClick()
        assertTrue(at(R.id.historyRefundFragment))
    }

    /** Fills the prize withdrawal to a bank account with [amount], typed last, and confirms it. */
    private fun withdrawPrize(amount: String) {
        openMyPage()
        click(R.id.rewardLayout)
        click(R.id.withdrawBTN)
        click(R.id.secondLayout)
        assertTrue(at(R.id.rewardWithdrawFragment))
        click(R.id.selectBankBTN)
        val banks = dialogWith(R.id.accountRecyclerView)!!.findViewById<RecyclerView>(R.id.accountRecyclerView)
        // The bank list needs a layout pass before its first row can be clicked.
        settle(300)
        banks.getChildAt(0).performClick()
        type(R.id.accountNumberET, "1234567890")
        type(R.id.accountHolderNameET, "김테스트")
        type(R.id.amountET, amount)
        click(R.id.checkbox)
        click(R.id.confirmBTN)
    }

    @Test
    fun rewardWithdrawalToBankAccountLowersPrize() {
        // 5,000 is withdrawn from the 12,000 shown on my page, leaving 7,000.
        withdrawPrize("5000")
        assertTrue(shows("출금 신청이 완료되었어요!"))
        assertEquals(7000, me().getInt("remainPrize"))
    }

    @Test
    fun rewardWithdrawalBelowTheMinimumIsRaisedToIt() {
        // With 0 typed the withdrawal still goes through, and 9,000 is left of 12,000, so 3,000
        // was withdrawn.
        withdrawPrize("0") // still in the field when confirm is tapped
        assertTrue(shows("출금 신청이 완료되었어요!"))
        assertEquals(9000, me().getInt("remainPrize"))
    }

    @Test
    fun refundHistoryShowsReceipt() {
        openMyPage()
        // A challenger waiting for return is refunded through the API, so the refund history has
        // exactly one entry.
        val waiting = JSONObject(api("challengers?challengerStatus=WAIT_RETURNED").second).getJSONArray("challengerInfoList")
        api("challengers/${waiting.getJSONObject(0).getInt("challengerId")}/refund", "{}")
        click(R.id.historyTV)
        click(R.id.refundTitle)
        assertTrue(at(R.id.historyRefundFragment))
        assertTrue(settle { activity.findViewById<RecyclerView>(R.id.listRecyclerView)?.childCount == 1 })
        activity.findViewById<RecyclerView>(R.id.listRecyclerView).getChildAt(0).performClick()
        assertTrue(shows("보증금 환급"))
    }

    @Test
    fun couponCodeAddsCoupon() {
        openMyPage()
        click(R.id.couponListLayout)
        // The seeded three coupons become four once the code is accepted.
        assertTrue(shows("보유 쿠폰 3장"))
        type(R.id.couponNumET, "STUDY1000")
        click(R.id.couponNumBTN)
        assertTrue(shows("쿠폰이 등록되었어요!"))
        assertTrue(shows("보유 쿠폰 4장"))
    }

    @Test
    fun unknownCouponCodeShowsTheError() {
        openMyPage()
        click(R.id.couponListLayout)
        type(R.id.couponNumET, "NOPE")
        click(R.id.couponNumBTN)
        // The backend's refusal message is shown as it was sent.
        assertTrue(shows("존재하지 않는 쿠폰 코드입니다."))
    }

    @Test
    fun friendListAndInviteCode() {
        openMyPage()
        click(R.id.followLayout)
        assertTrue(shows("공부친구"))
        click(R.id.friendInviteBTN)
        // The tester's own invite code, shown by the invite screen.
        assertTrue(shows("F0000001"))
    }

    private fun addFriend(invite: Int, code: String) {
        // The new account starts with no friends, so the count below goes from 0 to 1.
        openMyPage("new@example.com", "new1234!")
        click(R.id.followLayout)
        click(R.id.friendInviteBTN)
        click(invite)
        type(R.id.titleET, code)
        // The search button shows once the field has focus, and takes a code of the length the screen asks for.
        assertTrue(settle { activity.findViewById<View>(R.id.confirmBTN).run { isShown && isEnabled } })
        click(R.id.confirmBTN)
        assertTrue(shows("공부친구님을 친구로 추가할까요?"))
        click(R.id.confirmBTN)
        // Polled, because the follow request completes after the confirm.
        assertTrue(settle { JSONObject(api("follows/count").second).getInt("count") == 1 })
        // The added friend closes the search; the field's delayed work then runs with the view gone.
        assertTrue(at(R.id.friendListFragment))
        // Lets the field's delayed work run out now, while the test is still active.
        settle(500)
    }

    @Test
    fun addFriendByPhoneNumber() = addFriend(R.id.phoneInviteBTN, "01033334444")

    @Test
    fun addFriendByIdCode() = addFriend(R.id.idInviteBTN, "F0000002")

    @Test
    fun friendProfileUnfollows() {
        openMyPage()
        click(R.id.followLayout)
        assertTrue(shows("공부친구"))
        activity.findViewById<RecyclerView>(R.id.friendRecyclerView).getChildAt(0).performClick()
        assertTrue(at(R.id.friendProfileFragment))
        assertTrue(shows("3일 10시간 공부")) // the friend's challenges
        // The toolbar's button takes its click once the follow state has come and set its icon.
        assertTrue(settle { activity.findViewById<ImageView>(R.id.rightIV).run { isShown && drawable != null } })
        // The follow icon is tapped once it shows, which removes the friend.
        click(R.id.rightIV)
        assertTrue(shows("친구가 삭제되었어요."))
        // The count falls back to 0 once the friend is removed.
        assertEquals(0, JSONObject(api("follows/count").second).getInt("count"))
    }

    @Test
    fun friendOpensTheTestersProfile() {
        // The friend account follows the tester, so its list shows the tester and opens the
        // tester's challenges.
        openMyPage("friend@example.com", "friend1234!")
        click(R.id.followLayout)
        assertTrue(shows("테스터"))
        activity.findViewById<RecyclerView>(R.id.friendRecyclerView).getChildAt(0).performClick()
        assertTrue(at(R.id.friendProfileFragment))
        assertTrue(shows("7일 20시간 공부"))
    }

    private fun openChangeInfo(email: String = "tester@example.com", password: String = "test1234!") {
        openMyPage(email, password)
        click(R.id.infoTV)
        assertTrue(at(R.id.changeInfoFragment))
        // Lets the change screen finish loading before the first field is opened.
        settle(500)
    }

    private fun saveAndReturn() {
        click(R.id.confirmBTN)
        // Saving returns to the change screen. The longer wait covers the request and the
        // navigation back.
        assertTrue(settle(6_000) { activity.navController.currentDestination?.id == R.id.changeInfoFragment })
    }

    @Test
    fun changedNicknameShowsOnMyPage() {
        openChangeInfo()
        click(R.id.nicknameTitle)
        type(R.id.editTextET, "새닉네임")
        saveAndReturn()
        // Goes back to my page, where the new nickname must show.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows("새닉네임님"))
    }

    @Test
    fun changeStudyGoal() {
        openChangeInfo()
        click(R.id.studyOfGoalTitle)
        click(R.id.a_1)
        saveAndReturn()
        // The a_1 choice is saved as the goal the backend returns.
        assertEquals("수능", me().getString("goals"))
    }

    @Test
    fun typedGoalDialogClosesWhenTheScreenIsRecreated() {
        openChangeInfo()
        click(R.id.studyOfGoalTitle)
        click(R.id.etc_1)
        assertTrue(shows("학생 - 기타"))
        // After recreation no typed-goal dialog may show again, since its title ends with "- 기타".
        activity.recreate()
        settle(1_000)
        assertFalse(dialogTexts().any { it.endsWith("- 기타") })
    }

    @Test
    fun changeEmail() {
        openChangeInfo()
        click(R.id.emailTitle)
        type(R.id.editTextET, "changed@example.com")
        saveAndReturn()
        assertEquals("changed@example.com", me().getString("email"))
    }

    @Test
    fun changePassword() {
        openChangeInfo()
        click(R.id.passwordTitle)
        type(R.id.passwordET, "test1234!")
        type(R.id.newPassword1, "next5678!")
        type(R.id.newPassword2, "next5678!")
        saveAndReturn()
        // The new password must log in, proving the change reached the backend.
        assertEquals(200, login("tester@example.com", "next5678!"))
    }

    /** Opens the phone-number change and asks for an SMS code to 01099998888, returning the code sent. */
    private fun askPhoneCode(): String {
        openChangeInfo()
        click(R.id.phoneNumTitle)
        type(R.id.phoneNumET, "01099998888")
        click(R.id.numberCheckBTN)
        // The wait lasts until the backend has recorded a code for the number, and that code is
        // returned.
        assertTrue(settle { server.phoneCode("01099998888") != null })
        return server.phoneCode("01099998888")!!
    }

    @Test
    fun changePhoneNumberWithSmsCode() {
        type(R.id.editTextET, askPhoneCode())
        assertTrue(settle { activity.findViewById<View>(R.id.confirmBTN).isEnabled })
        saveAndReturn()
        assertTrue(shows("01099998888"))
        assertEquals("01099998888", me().getString("phone"))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        // A code certain to differ from the one sent: 111111 when the sent code is 000000, and
        // 000000 otherwise.
        type(R.id.editTextET, if (askPhoneCode() == "000000") "111111" else "000000")
        assertTrue(shows("인증번호가 일치하지 않습니다."))
        // The confirm button stays disabled after a refused code.
        assertFalse(activity.findViewById<View>(R.id.confirmBTN).isEnabled)
    }

    @Test
    fun appVersionRowWithoutStoreShowsNoUpdate() {
        openChangeInfo()
        // The version row shows its text, and the update icon stays hidden.
        assertTrue(shows("4.14.16(25102901)"))
        assertFalse(activity.findViewById<View>(R.id.updateIV).isShown)
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        // A fresh account is deleted, so the seeded tester stays usable.
        openChangeInfo("new@example.com", "new1234!")
        click(R.id.withdrawTV)
        click(R.id.confirmBTN)
        assertTrue(at(R.id.withdrawReasonFragment))
        click(R.id.reasonTV1)
        click(R.id.confirmBTN)
        assertTrue(at(R.id.withdrawSuggestionFragment))
        click(R.id.confirmBTN)
        click(R.id.confirmBTN)
        assertTrue(settle { shadowOf(activity).nextStartedActivity?.component?.className == SplashActivity::class.java.name })
        // After deletion the same credentials are refused with a status of 400 or more.
        assertTrue(login("new@example.com", "new1234!") >= 400)
    }

    @Test
    fun termsOpenInTheWebScreen() {
        openMyPage()
        click(R.id.termsTV)
        click(R.id.termsOfServiceLayout)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        // The web screen receives a url extra ending in the terms-of-service path.
        assertTrue(started.getStringExtra("url")!!.endsWith("web/terms/service"))
    }

    @Test
    fun eventsListAndOpen() {
        openMyPage()
        click(R.id.eventTV)
        assertTrue(shows("신규 가입 이벤트"))
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        // The first event row starts WebActivity.
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun customerServiceIsReachable() {
        openMyPage()
        click(R.id.serviceTV)
        // The customer-service row navigates to its own screen.
        assertTrue(at(R.id.customerServiceFragment))
    }
}
