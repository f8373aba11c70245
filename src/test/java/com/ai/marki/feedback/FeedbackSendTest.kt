/*
 * Two feedback paths run against the server named by the backend.url property. The first fills in
 * and submits FeedbackActivity with a saved screenshot, then polls the server until the report
 * shows up with its file entries. The second sends the flush-request broadcast as if from a
 * capture process and checks for the reply broadcast. Both first initialise FeedbackService
 * through Axis.
 */
package com.ai.marki.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.feedback.api.FeedbackService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.ProcessorUtils
import java.io.File
import session.UserSession
import java.time.Duration

// A report written on the feedback screen, with a screenshot, reaches the feedback server with the logs
// packed beside it.
@RunWith(RobolectricTestRunner::class)
class FeedbackSendTest {

    /**
     * Lists the reports stored for the signed-in uid; a reply without "list" gives an empty list.
     */
    private fun takenFeedbacks(): List<JSONObject> = OkHttpClient().newCall(
        Request.Builder().url("${System.getProperty("backend.url")}backend/feedbacks?uid=${UserSession.getUid()}")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { rsp ->
        val list = JSONObject(rsp.body!!.string()).optJSONArray("list")
        (0 until (list?.length() ?: 0)).map { list!!.getJSONObject(it) }
    }

    @Test
    fun reportWithScreenshotReachesTheServer() {
        Axis.getService(FeedbackService::class.java)!!.init("marki")
        val app = RuntimeEnvironment.getApplication()
        val shot = File(app.cacheDir, "shot.png")
        // An 8 by 8 blank PNG saved to the cache is enough to travel as the screenshot; its path
        // goes in the intent's image list.
        FileUtil2.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), shot.path, Bitmap.CompressFormat.PNG)
        val intent = Intent(app, FeedbackActivity::class.java)
            .putExtra(FeedbackActivity.REQUEST_KEY_SOURCE, 8)
            .putStringArrayListExtra(FeedbackActivity.REQUEST_FEEDBACK_IMG_LIST, arrayListOf(shot.path))
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // Idling runs the setup work the screen posted to the main looper before the test types
        // into it.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.contentEt).setText("photos lose their watermark")
        activity.findViewById<View>(R.id.submitBtn).performClick()

        var taken = emptyList<JSONObject>()
        // Polls up to 200 rounds. Each round advances the main looper by 100 ms of fake time, asks
        // the server, and sleeps 25 ms of real time so background sending can progress.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            taken = takenFeedbacks().filter { it.optString("feedback").contains("photos lose their watermark") }
            if (taken.isNotEmpty()) break
            Thread.sleep(25)
        }
        // Exactly one stored report carries the text, so the submit was sent once.
        assertEquals(1, taken.size)
        val entries = taken[0].getJSONArray("entries")
        // The screenshot is listed by file name among the entries packed with the report.
        assertTrue((0 until entries.length()).any { entries.getString(it) == "shot.png" })
    }

    @Test
    fun anotherProcessAskingForAFlushIsAnswered() {
        Axis.getService(FeedbackService::class.java)!!.init("marki")
        val app = RuntimeEnvironment.getApplication()
        // The capture process's name is this process's name with ":taskCapture" appended.
        val capture = "${ProcessorUtils.getMyProcessName()}:taskCapture"
        app.sendBroadcast(Intent("FEEDBACK_START_FLUSH_LOG_ACTION").putExtra("EXTRA_SEND_PROCESS", capture)
            .putExtra("EXTRA_ORIGIN_PROCESS", capture).putExtra("EXTRA_FLUSH_TASK_ID", 7))
        shadowOf(Looper.getMainLooper()).idle()

        val answers = shadowOf(app).broadcastIntents.filter { it.action == "FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION" }
        // Exactly one reply is sent, and it carries back the origin process from the request.
        assertEquals(listOf(capture), answers.map { it.getStringExtra("EXTRA_ORIGIN_PROCESS") })
    }
}
