package com.selnolio.parttimestudy

import android.view.View
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.util.NavigationUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** Issue 8: the certification list (D3-D6); the filming jobs D1 and D2 have no test yet (see the branch report). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class FilmingJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()


    private fun api(method: String, path: String, body: String? = null): String {
        val token = SharedPreferenceModule(app).getString("ACCESS_TOKEN", "")
        val content = (body ?: "{}").toRequestBody("application/json".toMediaType()).takeIf { method != "GET" }
        val request = Request.Builder().url(System.getProperty("pts.server") + path)
            .header("Authorization", "Bearer $token").method(method, content).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The tester's challenge in progress whose schedule today asks for filming. */
    private fun challengerId(): Int {
        val list = JSONObject(api("GET", "challengers?challengerStatus=IN_PROGRESS")).getJSONArray("challengerInfoList")
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("challengeType") == "THREE_DAY_10H" }.getInt("challengerId")
    }

    /** A filming started on the server as the filming screen starts one; returns its id. */
    private fun startFilming() =
        JSONObject(api("POST", "filmings", """{"challengerId":${challengerId()},"forcedEndHour":2,"deviceId":""}""")).getInt("id")

    private fun records(): List<JSONObject> = JSONArray(api("GET", "records")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun signedIn(): Pair<BackendServer, MainActivity> {
        val server = TestBackend.fresh()
        signIn()
        return server to launchMain()
    }

    private fun openList(activity: MainActivity) {
        NavigationUtil.safeNavigate(activity.navController, NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment("", ""))
        assertTrue(settle { "1번 영상" in screenTexts(activity) })
    }

    private fun click(activity: MainActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Confirms the dialog the last click opens (a permission result opens it a frame later). */
    private fun confirm() {
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmBTN) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBTN).performClick()
    }

    /** A filming the server has analysed (D3-D6 start from one). */
    private fun analysedFilming(): Int = startFilming().also { api("POST", "filmings/$it/analysis") }

    @Test
    fun certificationHistoryShowsTheDaysFilms() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        assertTrue(screenTexts(activity).containsAll(listOf("3일 10시간 공부", "재검수 요청")))
    }


    @Test
    fun reAnalysisIsRequestedAndCancelled() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        click(activity, R.id.reanalysisBTN)
        confirm()
        assertTrue(settle { "재검수 요청 취소" in screenTexts(activity) })
        assertEquals("REQUESTED", records().single().getString("filmingTimeAnalysisStatus"))

        click(activity, R.id.reanalysisBTN)
        confirm()
        assertTrue(settle { "재검수 요청 취소" !in screenTexts(activity) })
        assertEquals("SUCCESS", records().single().getString("filmingTimeAnalysisStatus"))
    }

    @Test
    fun deletedFilmLeavesTheList() {
        val (_, activity) = signedIn()
        analysedFilming()
        openList(activity)
        click(activity, R.id.trashBTN)
        confirm()
        assertTrue(settle { "인증 기록이 없어요" in screenTexts(activity) })
        assertTrue(records().isEmpty())
    }
}
