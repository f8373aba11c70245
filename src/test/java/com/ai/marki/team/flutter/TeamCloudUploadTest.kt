package com.ai.marki.team.flutter

import com.ai.marki.team.flutter.api.TeamFlutterService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

// On the team cloud page (a team_main/cloud link, opened through TeamFlutterService) the Dart side hands a
// file to the upload channel; the app gets an upload ticket for the signed-in user and puts the file into the
// cloud bucket, and the address it answers serves the same bytes.
@RunWith(RobolectricTestRunner::class)
class TeamCloudUploadTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() = DartUi.close(page)

    @Test
    fun fileGoesUpToTheCloudAndIsServedBack() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000033")
        val teamId = DartUi.createTeam("site 33")
        val service = Axis.getService(TeamFlutterService::class.java)!!
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { true }

        val (opened, route) = DartUi.openPage {
            service.toFlutter(it, "https://app.example?r=web/unsupport&action=team_main/cloud&teamId=$teamId", false)
        }
        page = opened
        assertEquals("team_main/cloud" to "$teamId", route.getString("routeName") to route.getString("teamId"))
        val report = File(app.filesDir, "report-33.pdf").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }

        val answer = DartUi.call("com.ai.marki/upload", "uploadFile", report.absolutePath) as Map<*, *>
        assertEquals(true, answer["success"])
        val served = OkHttpClient().newCall(Request.Builder().url(answer["url"] as String).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(report.readBytes(), served)
    }

    // Rule: a file the Dart side names that is not there fails the upload and is answered as failed, with its path.
    @Test
    fun missingFileIsAnsweredAsFailed() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000331")
        FlutterFactory.initFlutter(0)
        val missing = File(app.filesDir, "gone-33.pdf").absolutePath

        val answer = DartUi.call("com.ai.marki/upload", "uploadFile", missing) as Map<*, *>

        assertEquals(false to missing, answer["success"] to answer["path"])
    }
}
