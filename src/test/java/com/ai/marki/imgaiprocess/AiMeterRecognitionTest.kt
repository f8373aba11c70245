package com.ai.marki.imgaiprocess

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.type.MeterHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

// Job 9, the meter kind: a water-meter photo opens the AI result screen with the meter handler; the photo goes up
// to the recognition service (the backend stand-in), and the readings it finds come back to the handler, which
// asks the user to pick one when there are several.
@RunWith(RobolectricTestRunner::class)
class AiMeterRecognitionTest {

    private fun postJson(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun signIn(phone: String) {
        postJson("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = postJson("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = postJson("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        UserSession.login(session.getLong("uid"), session.getString("token"))
    }

    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    // The screens close at the end, as the process would end: a recognition still waiting for the server is cancelled
    // with its screen (its late answer closed a later test's result screen).
    @After
    fun signOut() {
        screens.forEach { it.pause().stop().destroy() }
        UserSession.logout()
    }

    @Test
    fun waterMeterReadingsComeBackFromTheServerToTheMeterHandler() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        signIn("13922000091")
        val readings = """{"objects":[{"words":"00123","location":{"top":300,"left":40,"width":200,"height":60}},
            {"words":"00456","location":{"top":100,"left":40,"width":200,"height":60}}],"image_width":400,"image_height":300}"""
        postJson("backend/ai", JSONObject().put("kind", AiCaptureType.AI_WATER_METER.subType).put("result", readings))
        val photo = File(app.cacheDir, "meter.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_WATER_METER.value,
            AiCaptureType.AI_WATER_METER.subType, """{"type":"${AiCaptureType.AI_WATER_METER.subType}"}""", 0, "camera",
            false, 0L, null, null, null, null
        )
        shadowOf(Looper.getMainLooper()).idle()
        val screen = camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
        assertTrue(screen.typeHandler is MeterHandler)

        val tip = screen.requireView().findViewById<View>(R.id.recognized_result_tip)
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            if (tip.visibility == View.VISIBLE) {
                assertEquals("AI识别到 2 条读数 请选择",
                    screen.requireView().findViewById<TextView>(R.id.recognized_result_tip_tv).text.toString())
                assertEquals("-----", screen.viewModel.displayData.value)
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fail("the readings never came back")
    }

    // Rule: a meter photo the recognition service reads nothing from closes the result screen with the "AI failed" tip.
    @Test
    fun meterPhotoTheServiceReadsNothingFromClosesWithTheFailTip() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        signIn("13922000093")
        val photo = File(app.cacheDir, "blank-meter.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_ELECTRICITY_METER.value,
            AiCaptureType.AI_ELECTRICITY_METER.subType, """{"type":"unread-meter"}""", 0, "camera", false, 0L,
            null, null, null, null
        )
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (camera.supportFragmentManager.fragments.none { it is AiCaptureResultFragment }) {
                assertEquals(app.getString(R.string.ai_fail), ShadowToast.getTextOfLatestToast())
                return
            }
            Thread.sleep(5)
        }
        fail("the screen stayed open")
    }

    // Rule: an electricity meter on which the service finds no reading closes the screen with the no-reading tip.
    @Test
    fun electricityMeterWithNoReadingClosesWithTheNoReadingTip() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        signIn("13922000095")
        postJson("backend/ai", JSONObject().put("kind", "blank-electricity-meter").put("result", ""))
        val photo = File(app.cacheDir, "electricity.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_ELECTRICITY_METER.value,
            AiCaptureType.AI_ELECTRICITY_METER.subType, """{"type":"blank-electricity-meter"}""", 0, "camera", false,
            0L, null, null, null, null
        )
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (camera.supportFragmentManager.fragments.none { it is AiCaptureResultFragment }) {
                assertEquals(app.getString(R.string.electricity_result_failure), ShadowToast.getTextOfLatestToast())
                return
            }
            Thread.sleep(5)
        }
        fail("the screen stayed open")
    }
}
