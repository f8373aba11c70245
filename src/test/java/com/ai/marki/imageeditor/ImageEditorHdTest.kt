/*
 * Drives the watermark editor's HD button under Robolectric against the shared test backend. Each
 * test signs a user in through the backend's SMS login, which also fills UserSession, then opens
 * the editor from a host activity and clicks HD. The main looper is then polled with short sleeps
 * until the expected outcome appears: either the HD result page is started, or a dialog fragment
 * is shown. Each test sets RuntimeInfo.sAppContext before it starts, and signOut clears
 * UserSession after every test.
 */
package com.ai.marki.imageeditor

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.album.util.HDExtend
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.user.api.bean.UserInfo
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// "HD" in the watermark editor asks the backend how many uses are left, sends the photo for enhancement
// (spending one), and saves the result it gets before showing it on the HD result page.
@RunWith(RobolectricTestRunner::class)
class ImageEditorHdTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Posts the JSON body to the shared backend and parses the reply as JSON; `use` closes the
     * response, and a reply with no body throws at the !!.
     */
    private fun postJson(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * The SMS code is read back from the backend's backend/sms endpoint rather than from a phone.
     * The returned uid is what a test needs to set that user's quota on the backend.
     */
    private fun signIn(phone: String, nickname: String = ""): Long {
        postJson("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = postJson("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = postJson("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        UserSession.login(session.getLong("uid"), session.getString("token"), UserInfo(session.getLong("uid"), nickname))
        return session.getLong("uid")
    }

    @After
    fun signOut() = UserSession.logout()

    /** Opens the editor on a photo file (as the edit picker passes it) and presses "HD" once the screen is up. */
    private fun pressHd(photo: File): FragmentActivity {
        val album = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(ImageEditorService::class.java)!!.startImageEditorWatermark(album, arrayListOf(Uri.fromFile(photo)), 0, null)
        // Under Robolectric the service's start call only records the intent on the album
        // activity; the editor is built from that intent, so it receives exactly the extras the
        // service put in.
        val editor = Robolectric.buildActivity(ImageEditorWatermarkActivity::class.java, shadowOf(album).nextStartedActivity)
            .setup().get()
        editor.findViewById<View>(R.id.hdBtn).performClick()
        return editor
    }

    /**
     * A TYPE_INT_RGB image starts all black, so this writes a plain 400x300 JPEG; every call
     * overwrites the same cache file.
     */
    private fun photo(): File = File(app.cacheDir, "hd.jpg").apply {
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    @Test
    fun hdSpendsAUseAndSavesWhatTheBackendReturns() {
        RuntimeInfo.sAppContext = app
        signIn("13922000151")
        val photo = photo()

        val editor = pressHd(photo)
        var page: String? = null
        // Up to 300 rounds of 20 ms sleeps (about 6 s plus looper time); each idle runs whatever
        // work the background calls posted back to the main thread.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(editor).nextStartedActivity
            if (started != null) {
                // The result page is the one string extra that contains "hdResultPage"; single()
                // throws if no extra or more than one matches. That string is JSON carrying
                // hdPath.
                page = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<String>()
                    .single { it.contains("hdResultPage") }
                break
            }
            Thread.sleep(20)
        }

        val hdPath = JSONObject(page!!).getString("hdPath")
        // The test expects the HD file to sit at a new path but hold the same bytes as the photo.
        assertNotEquals(photo.path, hdPath)
        assertArrayEquals(photo.readBytes(), File(hdPath).readBytes())
        assertEquals(0L, runBlocking { HDExtend.getHDNumInfo("ImageEditorHdTest") }.realNum)
    }

    // Rule: a signed-in user (with a nickname) with no HD use left gets the remaining-times dialog, and nothing goes to the server.
    @Test
    fun noUseLeftOffersTheRemainingTimesDialogInstead() {
        RuntimeInfo.sAppContext = app
        val uid = signIn("13922000152", "巡检员")
        // Sets this user's backend quota named deal1 to 0 before the editor opens.
        postJson("backend/quota", JSONObject().put("uid", uid).put("name", "deal1").put("value", 0))

        val editor = pressHd(photo())
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (editor.supportFragmentManager.fragments.isNotEmpty()) break
            Thread.sleep(20)
        }

        assertTrue(editor.supportFragmentManager.fragments.any { it.javaClass.simpleName == "HDNoRemainingTimesDialog" })
        // No started activity means the HD result page was never opened.
        assertNull(shadowOf(editor).nextStartedActivity)
    }
}
