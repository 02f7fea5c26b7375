/*
 * Robolectric tests that drive the filming screen and the certification list against a freshly
 * reset backend server, then check the server's state through direct API calls. Each test starts
 * with signedIn, which resets the server, signs in and launches MainActivity. startFilming and
 * analysedFilming create filmings on the server for the list screen to show. A list test opens the
 * list with openList, clicks a row button, confirms the dialog that click opens, and then asserts
 * both the screen text and what the records endpoint returns.
 */
package com.selnolio.parttimestudy

import android.Manifest
import android.app.DownloadManager
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.filming.FilmingFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.util.NavigationUtil
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** Filming a study session and the certification list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class FilmingJobsTest {
    @get:Rule val endsItsWork = EndsItsWork()
    /**
     * A getter rather than a stored field, so Robolectric is asked for the application on each
     * use.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * takeIf drops the body only for GET. Any other method sends the given body, or "{}" when none
     * is given. For example, api("POST", "filmings/7/analysis") sends "{}".
     */
    private fun api(method: String, path: String, body: String? = null): String =
        backendCall(method, path, myAccessToken(), (body ?: "{}").takeIf { method != "GET" })

    /** The tester's challenge in progress whose schedule today asks for filming. */
    private fun challengerId(): Int {
        val list = JSONObject(api("GET", "challengers?challengerStatus=IN_PROGRESS")).getJSONArray("challengerInfoList")
        // first throws NoSuchElementException when no in-progress challenger has type
        // THREE_DAY_10H. That fails the test before any screen is driven.
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("challengeType") == "THREE_DAY_10H" }.getInt("challengerId")
    }

    /** A filming started on the server as the filming screen starts one; returns its id. */
    private fun startFilming() =
        JSONObject(api("POST", "filmings", """{"challengerId":${challengerId()},"forcedEndHour":2,"deviceId":""}""")).getInt("id")

    /**
     * The tests call single() on this list, so any count other than one record fails them.
     */
    private fun records(): List<JSONObject> = JSONArray(api("GET", "records")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * The order matters: the server is reset, sign-in runs against that fresh server, and only
     * then is the activity launched. The returned server lets tests count uploaded frames.
     */
    private fun signedIn(): Pair<BackendServer, MainActivity> {
        val server = TestBackend.fresh()
        signIn()
        return server to launchMain()
    }

    private fun openList(activity: MainActivity) {
        // The wait for the first film's label means a filming must already exist on the server
        // before this is called.
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment("", ""))
        assertTrue(settle { "1번 영상" in screenTexts(activity) })
    }

    private fun click(activity: MainActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The controls with [ids] show on the screen, with a size a user can see and tap. */
    private fun assertShown(activity: MainActivity, vararg ids: Int) = ids.map { activity.findViewById<View>(it) }.forEach {
        // isShown alone accepts zero-sized or fully clipped views, so the check also requires a
        // positive size and a visible global rectangle.
        assertTrue(it.isShown && it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(Rect()))
    }

    /** Confirms the dialog titled [title] that the last click opens (a permission result opens it a frame later). */
    private fun confirm(title: String) {
        // The !! makes a dialog that never appears fail the test here.
        dialogWith(title)!!.findViewById<View>(R.id.confirmBTN).performClick()
    }

    /** A filming the server has analysed (the certification list's jobs start from one). */
    private fun analysedFilming(): Int = startFilming().also { api("POST", "filmings/$it/analysis") }

    @Test
    fun filmingUploadsItsFramesAndTheAnalysisLeadsToTheList() {
        val (server, activity) = signedIn()
        // Set before navigating, so the camera screen finds it when it starts.
        SharedPreferenceModule(app).setBoolean("video_guide", false)
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalCameraFragment(challengerId(), false))
        assertTrue(settle { "3일 10시간 공부 챌린지" in screenTexts(activity) })
        assertShown(activity, R.id.startBtn, R.id.cancelBtn, R.id.settingBtn, R.id.helpBtn, R.id.arrowBTN)
        // Each control's placeholder carries its word: more colours than its shape's one.
        for (id in listOf(R.id.startBtn, R.id.pauseBtn, R.id.stopBtn, R.id.cancelBtn, R.id.settingBtn, R.id.helpBtn, R.id.arrowBTN)) {
            // The cast fails if a control's image is not a BitmapDrawable.
            val art = (activity.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap
            // Only pixels whose alpha byte (ushr 24) is 255 are counted, so semi-transparent edges
            // add no colours. A fill with one border gives two colours and fails; any further
            // opaque colour passes.
            assertTrue(IntArray(art.width * art.height).also { art.getPixels(it, 0, art.width, 0, 0, art.width, art.height) }.filter { it ushr 24 == 255 }.toSet().size > 2)
        }
        // Stop and pause show only once recording starts.
        assertTrue(listOf(R.id.stopBtn, R.id.pauseBtn).none { activity.findViewById<View>(it).isShown })
        writeScreen(activity, "filming-ready")
        // The setting and pause dialogs name what they set, on a panel.
        click(activity, R.id.settingBtn)
        // The dialog is found by a text it shows, and !! fails the test if it never opened.
        val setting = dialogWith("배터리 상태")!!
        assertTrue(listOf("가이드 박스", "가이드 위치", "화면 밝기", "타이머").all { it in visibleTexts(setting.window!!.decorView) })
        assertTrue(panelBehind(setting, setting.findViewById(R.id.batteryTV)))
        // cancel closes the dialog, so the next click reaches the filming screen.
        setting.cancel()

        click(activity, R.id.startBtn)
        assertTrue(settle { activity.findViewById<View>(R.id.pauseBtn).isShown })
        click(activity, R.id.pauseBtn)
        val pause = dialogWith("촬영이 일시정지 되었어요!")!!
        assertTrue(panelBehind(pause, pause.findViewById(R.id.titleTV)))
        pause.findViewById<View>(R.id.confirmBTN).performClick()
        // Stopped between two captures, once the last frame's upload has ended, so that no frame
        // is left for the re-upload.
        val filming = { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout)!!.childFragmentManager.primaryNavigationFragment as FilmingFragment }
        assertTrue(settle(30_000) {
            // All three conditions must hold in the same check. listFiles returning null counts as
            // empty through isNullOrEmpty.
            records().singleOrNull()?.let { server.frames(it.getInt("filmingId")) >= 2 } == true &&
                !filming().isCapturing && app.cacheDir.listFiles { file -> file.name.endsWith(".jpg") }.isNullOrEmpty()
        })
        assertShown(activity, R.id.stopBtn, R.id.pauseBtn)
        writeScreen(activity, "filming-recording")
        click(activity, R.id.stopBtn)

        assertTrue(settle(15_000) { "1번 영상" in screenTexts(activity) })
        val record = records().single()
        assertEquals("COMPLETE", record.getString("filmingStatus"))
        // Stopping must leave the single record both complete and successfully analysed.
        assertEquals("SUCCESS", record.getString("filmingTimeAnalysisStatus"))
    }

    @Test
    fun missedFramesAreUploadedAgainThenAnalysed() {
        val (server, activity) = signedIn()
        val id = startFilming()
        // The filming is first set to its pending state on the server. Then a three-byte .jpg
        // whose name starts with its id is left in the cache.
        api("POST", "filmings/$id/pending")
        File(app.cacheDir, "${id}_2025-01-01T10:00:00.000_1.jpg").writeBytes(byteArrayOf(1, 2, 3))

        openList(activity)
        assertTrue("업로드 필요: 1건" in screenTexts(activity))
        click(activity, R.id.uploadBTN)
        confirm("1번째 영상을 업로드 할까요?")

        assertTrue(settle { records().single().getString("filmingStatus") == "COMPLETE" })
        // Exactly one frame, matching the one cache file, is counted against that filming id.
        assertEquals(1, server.frames(id))
        assertTrue(settle { "업로드 필요: 1건" !in screenTexts(activity) })
    }

    @Test
    fun certificationHistoryShowsTheDaysFilms() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        assertTrue(screenTexts(activity).containsAll(listOf("3일 10시간 공부", "재검수 요청")))
    }

    @Test
    fun downloadHandsTheVideoToTheDownloadManager() {
        val (_, activity) = signedIn()
        val id = analysedFilming()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        openList(activity)
        click(activity, R.id.downloadBTN)
        confirm("영상을 저장할까요?")

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The shadow DownloadManager records enqueued requests, and exactly one is expected.
        assertTrue(settle { downloads.requestCount == 1 })
        val url = JSONObject(api("GET", "filmings/$id/download")).getString("downloadUrl")
        // The request's uri must equal the url the server's download endpoint gives for the same
        // filming.
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
    }


    @Test
    fun reAnalysisIsRequestedAndCancelled() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        click(activity, R.id.reanalysisBTN)
        confirm("재검수를 요청할까요?")
        assertTrue(settle { "재검수 요청 취소" in screenTexts(activity) })
        assertEquals("REQUESTED", records().single().getString("filmingTimeAnalysisStatus"))

        // The same button now cancels the request and returns the analysis status to SUCCESS.
        click(activity, R.id.reanalysisBTN)
        confirm("재검수 요청을 취소 할까요?")
        assertTrue(settle { "재검수 요청 취소" !in screenTexts(activity) })
        assertEquals("SUCCESS", records().single().getString("filmingTimeAnalysisStatus"))
    }

    @Test
    fun deletedFilmLeavesTheList() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        click(activity, R.id.trashBTN)
        confirm("1번째 영상을 삭제할까요?")
        assertTrue(settle { "인증 기록이 없어요" in screenTexts(activity) })
        // The server must hold no records, not just the screen showing an empty list.
        assertTrue(records().isEmpty())
    }
}
