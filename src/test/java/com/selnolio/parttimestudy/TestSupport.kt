package com.selnolio.parttimestudy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The backend stand-in on this machine. The port comes from -Dpts.server, or a free one is chosen
 * and set there before the app's NetModule first reads it.
 */
object TestBackend {
    /**
     * Starts the stand-in afresh from its seed data, so each test begins from the same state. The
     * running server is stopped through a JVM-wide hook, as each Robolectric sandbox has its own
     * copy of this object.
     */
    fun fresh(): BackendServer {
        (System.getProperties()["pts.backend.stop"] as? Runnable)?.run()
        val url = System.getProperty("pts.server")
            ?: "http://localhost:${ServerSocket(0).use { it.localPort }}/".also { System.setProperty("pts.server", it) }
        val server = BackendServer.start(URI(url).port)
        System.getProperties()["pts.backend.stop"] = Runnable { server.stop() }
        // Each test is a fresh device with its own data directory, but FileProvider keeps the roots
        // it read first in a static map that outlives Robolectric's per-test reset.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return server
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
        .toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url(System.getProperty("pts.server") + "auth/login/email").post(body).build()
    val tokens = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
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
