package com.selnolio.parttimestudy

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.time.Duration
import com.selnolio.parttimestudy.base.BaseApplication
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.account.SplashFragment
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import androidx.navigation.fragment.NavHostFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.adrop.AdropServer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.rules.ExternalResource
import stubs.backend.BackendServer
import stubs.offerwall.OfferwallServer
import stubs.daro.DaroServer

/**
 * The backend stand-in on this machine, with the offerwall's, Adrop's and Daro's. The port comes from
 * -Dpts.server, or a free one is chosen and set there before the app's NetModule first reads it; the
 * offerwall SDK reads -Dvellezo.server once per JVM, when the first test's Application starts, so
 * NewProcessListener sets that one before any test.
 */
object TestBackend {
    /** The offerwall stand-in that the last fresh() started. */
    lateinit var offerwall: OfferwallServer

    /** The Adrop ad-server stand-in that fresh() started, at -Dadrop.server and -Dadrop.cdn. */
    lateinit var adrop: AdropServer

    /** The Daro ad server stand-in that fresh() started last. */
    lateinit var daro: DaroServer

    /**
     * Starts the stand-ins afresh from their seed data, so each test begins from the same state. The
     * running servers are stopped through a JVM-wide hook, as each Robolectric sandbox has its own
     * copy of this object.
     */
    fun fresh(): BackendServer {
        (System.getProperties()["pts.backend.stop"] as? Runnable)?.run()
        val url = System.getProperty("pts.server")
            ?: "http://localhost:${freePort()}/".also { System.setProperty("pts.server", it) }
        val server = BackendServer.start(URI(url).port)
        val offerwallUrl = System.getProperty("vellezo.server")
            ?: "http://localhost:${freePort()}/".also { System.setProperty("vellezo.server", it) }
        val offerwall = OfferwallServer.start(URI(offerwallUrl).port).also { this.offerwall = it }
        val adropUrl = System.getProperty("adrop.server") ?: "http://localhost:${freePort()}/".let {
            System.setProperty("adrop.cdn", it)
            "${it}graphql".also { url -> System.setProperty("adrop.server", url) }
        }
        val adrop = AdropServer.start(URI(adropUrl).port).also { this.adrop = it }
        val daroUrl = System.getProperty("daro.server")
            ?: "http://localhost:${freePort()}/".also { System.setProperty("daro.server", it) }
        val daro = DaroServer.start(URI(daroUrl).port).also { this.daro = it }
        System.getProperties()["pts.backend.stop"] = Runnable { server.stop(); offerwall.stop(); adrop.stop(); daro.stop() }
        // The offerwall SDK keeps the Application it was first initialised with; it forgets it
        // before the next test's Application starts (NewProcessListener), as a new process would.
        val sdk = Class.forName("co.vellezo.offerwall.VellezoInternal")
        System.getProperties()["pts.forget.${sdk.classLoader.hashCode()}"] =
            Runnable { sdk.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, null) }
        // Each test is a fresh device with its own data directory, but FileProvider keeps the roots
        // it read first in a static map that outlives Robolectric's per-test reset.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return server
    }

    fun freePort() = ServerSocket(0).use { it.localPort }
}

/**
 * Ends each test with its own work (a rule of every test class): the activities still open close as
 * when the user leaves the app, which ends their coroutines and view models, and the main looper runs
 * until the work on other threads has come back. Robolectric clears the main looper between tests,
 * but not what other threads post after that, which would otherwise run in the next test's setup.
 * The app's in-memory flags go with its process, as the tutorial guide's would when the app is closed.
 */
class EndsItsWork : ExternalResource() {
    override fun after() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                activity.finish()
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) ReflectionHelpers.callInstanceMethod<Any?>(activity, "performStop",
                    ClassParameter.from(Boolean::class.javaPrimitiveType!!, false), ClassParameter.from(String::class.java, "test end"))
                instrumentation.callActivityOnDestroy(activity)
                activity.window.decorView.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
            }
        }
        var quiet = 0
        settle(5_000) { quiet = if (shadowOf(Looper.getMainLooper()).isIdle && !otherThreadsBusy()) quiet + 1 else 0; quiet >= 3 }
        (ReflectionHelpers.getStaticField<MutableMap<*, *>>(InMemoryBoolean::class.java, "values")).clear()
    }

    /** Whether a coroutine worker or an HTTP call is still running (a blocked socket read counts). */
    private fun otherThreadsBusy() = Thread.getAllStackTraces().keys.any {
        it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp"))
    }
}

/**
 * Runs the main looper, its clock moving with real time, until [done] holds, so that network calls
 * on other threads and delayed main-thread work can finish. Returns whether [done] held in time.
 */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    return false
}

/** The texts of the visible views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/**
 * Waits for a showing dialog with [text] and returns the latest such one. The latest dialog may be
 * another, as the main screen's own dialogs (event banners, tutorials) can open late under load.
 */
fun dialogWith(text: String): Dialog? = dialogWhere { dialog -> visibleTexts(dialog.window!!.decorView).any { text in it } }

/** As [dialogWith], for a dialog that holds a view with [viewId]. */
fun dialogWith(viewId: Int): Dialog? = dialogWhere { it.findViewById<View?>(viewId) != null }

private fun dialogWhere(holds: (Dialog) -> Boolean): Dialog? {
    var found: Dialog? = null
    settle { found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && holds(it) }; found != null }
    return found
}

/** Whether [dialog]'s window draws an opaque panel behind the top left of [view]. */
fun panelBehind(dialog: Dialog, view: View): Boolean {
    val decor = dialog.window!!.decorView
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return Color.alpha(bitmap.getPixel(at[0] + 1, at[1] + 1)) == 255
}

/** Writes the screen's texts to target/start/NAME.txt and a picture of its window to NAME.png. */
fun writeScreen(activity: Activity, name: String): File {
    val dir = File("target/start").apply { mkdirs() }
    val root = activity.window.decorView
    if (root.width == 0) {
        val size = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, size.widthPixels, size.heightPixels)
    }
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val text = File(dir, "$name.txt")
    text.writeText(screenTexts(activity).joinToString("\n") + "\n")
    return text
}

/**
 * Signs in as a seeded user through the backend stand-in's email login and stores the tokens where
 * the app keeps them, as a completed login would. The onboarding is marked as seen.
 */
fun signIn(email: String = "tester@example.com", password: String = "test1234!") {
    val body = JSONObject().put("loginId", email).put("password", password).toString()
    val tokens = JSONObject(backendCall("POST", "auth/login/email", body = body))
    val preference = SharedPreferenceModule(RuntimeEnvironment.getApplication())
    preference.setString("ACCESS_TOKEN", tokens.getString("accessToken"))
    preference.setString("REFRESH_TOKEN", tokens.getString("refreshToken"))
    preference.setBoolean(SplashFragment.HOOKING_DONE, true)
}

/** Starts MainActivity as the splash does after a login, and lets its first calls finish. */
fun launchMain(): MainActivity {
    BaseApplication.wasColdStart = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle(1500)
    return activity
}

/** Calls the backend stand-in's REST API as [token]'s user (or as no one), returning the status and body. */
fun backendResponse(method: String, path: String, token: String? = null, body: String? = null): Pair<Int, String> {
    val request = Request.Builder().url(System.getProperty("pts.server") + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }
        .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
}

/** As [backendResponse], returning the body. */
fun backendCall(method: String, path: String, token: String? = null, body: String? = null): String =
    backendResponse(method, path, token, body).second

/** The access token that signIn stored for the app. */
fun myAccessToken(): String = SharedPreferenceModule(RuntimeEnvironment.getApplication()).getString("ACCESS_TOKEN", "")

/** The view of the screen the navigation shows now. */
fun MainActivity.currentScreen(): View =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()

fun MainActivity.showsText(text: String) = settle { screenTexts(this).any { text in it } }

/** Starts the stand-in afresh, signs in and launches MainActivity. */
fun signedInMain(): MainActivity {
    TestBackend.fresh()
    signIn()
    return launchMain()
}
