package com.selnolio.parttimestudy

import com.selnolio.parttimestudy.ui.account.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: SplashActivity checks the backend stand-in, shows the onboarding on a first
 * run, then the social login. Also the README's start command: it writes what each screen shows to
 * app/target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class StartTest {
    @get:Rule val endsItsWork = EndsItsWork()
    @Test
    fun firstRunShowsOnboardingThenSocialLogin() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create().start()
        val activity = controller.get()
        writeScreen(activity, "1-splash")
        controller.postCreate(null).resume().visible()
        val onboarding = activity.getString(R.string.hooking_first_title)
        assertTrue(settle { onboarding in screenTexts(activity) })
        writeScreen(activity, "2-onboarding")

        val next = activity.findViewById<android.view.View>(R.id.confirmBTN)
        repeat(3) {
            next.performClick()
            settle(1100)
        }
        assertTrue(settle { screenTexts(activity).any { activity.getString(R.string.login_terms) in it } })
        writeScreen(activity, "3-social-login")
    }
}
