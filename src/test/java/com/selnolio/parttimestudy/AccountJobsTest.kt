/*
 * Runs the app's account flows under Robolectric against the server from TestBackend.fresh(). Each
 * test starts at the social login screen with onboarding already marked done. Helpers drive the UI
 * by view id and use settle to wait for navigation, shown dialogs or started activities. They then
 * read the backend directly to check what a flow stored, so a passing test shows both the screens
 * and the saved account are right.
 */
package com.selnolio.parttimestudy

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.account.SplashActivity
import com.selnolio.parttimestudy.ui.account.SplashFragment
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.valtavia.parttimestudy.data.FAQHardData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The account jobs, each from the social login screen a returning (onboarded) visitor sees. Native
 * graphics as in StartTest, so both share one Robolectric sandbox and so one TestBackend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * Set anew by startAtSocialLogin, which every test calls first, either directly or through
     * toLogin or kakaoLogin.
     */
    private lateinit var server: BackendServer
    private lateinit var activity: SplashActivity
    /**
     * Read each time it is used, so it always follows the activity's current NavHostFragment.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

    private fun startAtSocialLogin() {
        server = TestBackend.fresh()
        // HOOKING_DONE is set before the activity is built, so the splash flow already sees it;
        // at() then asserts that the social login screen was reached.
        SharedPreferenceModule(RuntimeEnvironment.getApplication()).setBoolean(SplashFragment.HOOKING_DONE, true)
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        at(R.id.socialLoginFragment)
    }

    /**
     * Fails the test unless the destination is reached while settle waits.
     */
    private fun at(destination: Int) = assertTrue(settle { nav.currentDestination?.id == destination })
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { settle(300) }
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    /**
     * Only dialogs still showing count, and their text is read from each whole window decor view.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleTexts(it.window!!.decorView) }
    /**
     * peekNextStartedActivity leaves the intent queued, so a later nextStartedActivity call can
     * still read it, as the customer service test does.
     */
    private fun started(type: Class<*>) = settle { shadowOf(activity).peekNextStartedActivity()?.component?.className == type.name }

    private fun toLogin() {
        startAtSocialLogin()
        click(R.id.emailLoginBTN)
        at(R.id.loginFragment)
    }

    /** Sends an SMS code to phone and types the code the stand-in sent into codeField. */
    private fun verifyPhone(phone: String, codeField: Int) {
        type(R.id.phoneNumET, phone)
        click(R.id.phoneNumBTN)
        // The code is read only after the backend has issued it; the !! below relies on this
        // assert.
        assertTrue(settle { server.phoneCode(phone) != null })
        type(codeField, server.phoneCode(phone)!!)
    }

    /** Picks the first goal in the goal sheet and waits for its auto-closing "nice goal" dialog. */
    private fun pickGoal() {
        click(R.id.studyOfGoalET)
        // This is taken right after the click, so it is the sheet that the click opened.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.a_1).performClick()
        sheet.findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(settle { !sheet.isShowing })
    }

    /**
     * No body means GET, and a body means POST with the JSON as text. Callers read the returned
     * pair as status and response body.
     */
    private fun backend(path: String, body: JSONObject? = null, token: String? = null) =
        backendResponse(if (body == null) "GET" else "POST", path, token, body?.toString())

    /** The signed-in member as the backend holds them, read with the token the app stored. */
    private fun me() = JSONObject(backend("users/me", token = myAccessToken()).second)

    /** Taps the Kakao button of the social login screen, as the Kakao account -Dkakao.token names. */
    private fun kakaoLogin() {
        startAtSocialLogin()
        val button = activity.findViewById<View>(R.id.kakaoLogin)
        // Checked first, since performClick runs the listener without checking visibility.
        assertTrue(button.isShown && button.isEnabled)
        click(R.id.kakaoLogin)
    }

    @Test
    fun kakaoLoginSignsTheLinkedMemberIn() {
        kakaoLogin()
        // The member named by the app's stored token, and the saved KAKAO login method, show that
        // the linked account signed in.
        assertTrue(started(MainActivity::class.java))
        assertEquals("카카오회원", me().getString("nickname"))
        assertEquals("KAKAO", SharedPreferenceModule(activity).getString("login_method", ""))
    }

    @Test
    fun studyCafeEntryWithoutKioskScreensStaysAtTheLogin() {
        startAtSocialLogin()
        assertTrue(activity.findViewById<View>(R.id.studyCafeBTN).run { isShown && isEnabled })
        click(R.id.studyCafeBTN)
        // Read once after the click settles; the screen must still be social login.
        assertEquals(R.id.socialLoginFragment, nav.currentDestination?.id)
    }

    @Test
    fun emailLoginShowsTheErrorThenOpensMain() {
        toLogin()
        type(R.id.email, "tester@example.com")
        type(R.id.password, "wrong1234!")
        click(R.id.login)
        // A wrong password comes first, and the mismatch message must show in a dialog before the
        // right password is tried.
        assertTrue(settle { "이메일 또는 비밀번호가 일치하지 않습니다." in dialogTexts() })
        settle(1000)
        type(R.id.password, "test1234!")
        click(R.id.login)
        assertTrue(started(MainActivity::class.java))
        // The backend's view of the signed-in member confirms which account the stored token
        // belongs to.
        assertEquals("tester@example.com", me().getString("email"))
    }

    @Test
    fun emailSignUpCreatesTheAccountAndOpensMain() {
        toLogin()
        click(R.id.signup)
        at(R.id.authenticationFragment)
        type(R.id.nameET, "최가입")
        type(R.id.birthET, "2000-01-02")
        click(R.id.MAN)
        verifyPhone("01099990000", R.id.phoneAuthET)
        assertTrue(settle { activity.findViewById<View>(R.id.confirmBTN).isEnabled })
        click(R.id.confirmBTN)
        at(R.id.accountFragment)
        // The email field gets focus and its text before focus moves to the password field, so the
        // email field's focus-loss handling sees the text.
        activity.findViewById<EditText>(R.id.emailET).apply { requestFocus(); setText("newbie@example.com") }
        activity.findViewById<EditText>(R.id.passwordET).requestFocus()
        type(R.id.passwordET, "newbie1234!")
        type(R.id.passwordCheckET, "newbie1234!")
        assertTrue(settle { activity.findViewById<View>(R.id.confirmBTN).isEnabled })
        click(R.id.confirmBTN)
        at(R.id.nicknameFragment)
        pickGoal()
        type(R.id.recommendIdNumET, "F0000001")
        click(R.id.completeBTN)
        at(R.id.signUpCompleteFragment)
        click(R.id.confirmBTN)
        assertTrue(started(MainActivity::class.java))
        val member = me()
        assertEquals("newbie@example.com", member.getString("email"))
        assertEquals("최가입", member.getString("nickname"))
        // pickGoal's first option, a_1, is what the backend stores as goals.
        assertEquals("수능", member.getString("goals"))
    }

    @Test
    fun kakaoSignUpCreatesTheAccountAndOpensMain() {
        // The Kakao identity comes from system properties. The old values are kept so the finally
        // block can restore them, and other tests are left as they were.
        val saved = listOf("kakao.token", "kakao.nickname").associateWith { System.getProperty(it) }
        System.setProperty("kakao.token", "kakao-new-token")
        System.setProperty("kakao.nickname", "카카오친구")
        try {
            kakaoLogin()
            at(R.id.nicknameFragment)
            assertEquals("카카오친구", activity.findViewById<EditText>(R.id.nicknameET).text.toString())
            pickGoal()
            click(R.id.completeBTN)
            at(R.id.signUpCompleteFragment)
            // The social login's loading dialog went with its screen.
            assertTrue(settle { ShadowDialog.getShownDialogs().none { it.isShowing } })
            click(R.id.confirmBTN)
            assertTrue(started(MainActivity::class.java))
            // MainActivity runs as the new member, who gave no birth date.
            assertEquals(R.id.mainChallengeFragment, launchMain().navController.currentDestination?.id)
            // The nickname prefilled from the kakao.nickname property is also what the backend
            // stored.
            assertEquals("카카오친구", me().getString("nickname"))
            assertEquals("KAKAO", SharedPreferenceModule(activity).getString("login_method", ""))
        } finally {
            // A property absent before the test is cleared rather than set, because
            // System.setProperty refuses a null value.
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    @Test
    fun findEmailShowsTheMembersEmail() {
        toLogin()
        click(R.id.find_email)
        at(R.id.findEmailFragment)
        type(R.id.nameET, "김테스트")
        type(R.id.phoneET, "01011112222")
        click(R.id.confirmBTN)
        at(R.id.findEmailResultFragment)
        // screenTexts is read again on each settle check, as the result may appear after
        // navigation.
        assertTrue(settle { "tester@example.com" in screenTexts(activity) && "김테스트님의 이메일" in screenTexts(activity) })
    }

    @Test
    fun resetPasswordChangesTheLoginPassword() {
        toLogin()
        click(R.id.find_password)
        at(R.id.findPasswordFragment)
        type(R.id.emailET, "tester@example.com")
        type(R.id.nameET, "김테스트")
        type(R.id.birthET, "1995-06-16")
        verifyPhone("01011112222", R.id.phoneAuthET)
        assertTrue(settle { activity.findViewById<View>(R.id.confirmBTN).isEnabled })
        click(R.id.confirmBTN)
        at(R.id.findPasswordChangeFragment)
        type(R.id.passwordET, "changed1234")
        type(R.id.password_checkET, "changed1234")
        click(R.id.confirmBTN)
        assertTrue(settle { "패스워드가 변경되었어요!" in dialogTexts() })
        at(R.id.findPasswordFragment)
        // The new password is proven by logging in directly against the backend, not through the
        // UI.
        val login = JSONObject().put("loginId", "tester@example.com").put("password", "changed1234")
        assertEquals(200, backend("auth/login/email", login).first)
    }

    @Test
    fun privacyPolicyOpensInTheWebPage() {
        startAtSocialLogin()
        val policy = activity.findViewById<TextView>(R.id.policy)
        val spans = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        // Picks the clickable span that starts where the policy words begin, then fires it the way
        // a tap would.
        spans.first { (policy.text as Spanned).getSpanStart(it) == policy.text.indexOf("개인정보처리방침") }.onClick(policy)
        val intent = shadowOf(activity).nextStartedActivity
        // The intent the span fired is replayed into a real WebActivity to check its text and
        // loaded URL.
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertTrue("개인정보처리방침" in screenTexts(page))
        // The expected URL is web/terms/privacy appended to the pts.server system property.
        assertEquals(System.getProperty("pts.server") + "web/terms/privacy", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun customerServiceFromLoginShowsFaqAndOpensTheConsultPage() {
        toLogin()
        click(R.id.rightIV)
        at(R.id.customerFragment)
        // The first hard-coded FAQ question on screen shows that the FAQ list was rendered.
        assertTrue(settle { FAQHardData.first().question in screenTexts(activity) })
        click(R.id.customerTV)
        // Confirms the dialog that customerTV opened; only then is the consult page expected to
        // start.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBTN).performClick()
        assertTrue(started(WebActivity::class.java))
        val url = shadowOf(activity).nextStartedActivity.getStringExtra("url")!!
        // The URL doubles as the failure message. It must point at the customer-service page and
        // name the email login screen as the request's origin.
        assertTrue(url, url.startsWith(System.getProperty("pts.server") + "web/customer-service") && "requestVia=이메일로 로그인" in url)
    }
}
