package com.ai.marki.imgaiprocess

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.OtherCarDetectLoadingDialog
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.user.api.UserService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

// Job 9, the quota of the other-plate kind: with no uses left (the Dart side's count), a non-VIP's photo is stopped
// at the times tip and nothing is recognised; once the user is VIP the same photo goes on, with its count dialog up.
@RunWith(RobolectricTestRunner::class)
class AiOtherPlateQuotaTest {

    @After
    fun signOut() = DartUi.close(null)

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun show(): AiCaptureResultFragment {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val kind = AiCaptureType.AI_OTHER_LICENSE_PLATE
        val file = File(app.cacheDir, "plate.png").apply { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", this) }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, file.path, kind.value, kind.subType, """{"type":"${kind.subType}"}""",
            0, "camera", false, 0L, null, null, null, null
        )
        camera.supportFragmentManager.executePendingTransactions()
        return camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
    }

    private fun idle(seconds: Long) = repeat((seconds * 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    private fun timesTipShown() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvBuy) != null }

    @Test
    fun aNonVipPastTheQuotaIsStoppedAndAVipIsNot() {
        val uid = DartUi.signIn("13922000351")
        DartUi.answer("com.ai.marki/aiModel", "queryAILeftTimes") { mapOf("leftNum" to 0, "needCharge" to true) }

        val stopped = show()
        idle(2)
        assertTrue(timesTipShown())
        assertEquals(null, stopped.carDetectingDialog)

        ShadowDialog.reset()
        post("backend/vip", JSONObject().put("uid", uid).put("days", 30))
        assertEquals(true, runBlocking { Axis.getService(UserService::class.java)!!.refreshVipOrTeamVip() })
        val going = show()
        idle(2)
        assertTrue(!timesTipShown())
        assertTrue(going.carDetectingDialog is OtherCarDetectLoadingDialog)
    }
}
