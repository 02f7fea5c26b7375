package com.selnolio.parttimestudy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selnolio.parttimestudy.data.api.NetModule
import java.io.File
import java.net.URI
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The backend stand-in, started once per test JVM on the port that NetModule points at. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(URI(NetModule.BASE_URL_PTS).port) }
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
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val text = File(dir, "$name.txt")
    text.writeText(screenTexts(activity).joinToString("\n") + "\n")
    return text
}
