package com.ai.marki.imgaiprocess

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.handler.AIFaceHandler
import com.ai.marki.imgaiprocess.ui.AIFaceItem
import com.ai.marki.imgaiprocess.ui.AIFaceUserInfo
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.type.FaceHandler
import com.ai.marki.imgaiprocess.ui.type.HealthyCodeHandler
import com.ai.marki.imgaiprocess.ui.type.NFCResultHandler
import com.ai.marki.imgaiprocess.ui.type.StoreNameHandler
import com.ai.marki.imgaiprocess.ui.type.VisitorResultHandler
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

// AI recognition, the face, health-code, store, visitor and inspection-point kinds: a photo of the kind opens the AI result
// screen with the handler the kind selects, and what the recognition (the backend stand-in's, or the code read on the
// device) finds comes back to that handler: a team member's face, the health code, the store's name (editable), the
// visitor code (its page opens), the inspection point with the name the server gives it.
@RunWith(RobolectricTestRunner::class)
class AiRecognitionKindsTest {

    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    // The screens close at the end, as the process would end: a recognition still waiting for the server is cancelled
    // with its screen (its late answer closed a later test's result screen).
    @After
    fun signOut() {
        screens.forEach { it.pause().stop().destroy() }
        UserSession.logout()
        DartUi.close(null)
    }

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** What the recognition service reads from a picture of [kind]. */
    private fun publish(kind: String, result: String) = post("backend/ai", JSONObject().put("kind", kind).put("result", result))

    /** A photo of the QR code [text] on white. */
    private fun qrPhoto(text: String): BufferedImage {
        val code = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).apply {
            for (y in 0 until 300) for (x in 0 until 400) {
                val dark = x in 80 until 320 && y in 30 until 270 && code[x - 80, y - 30]
                setRGB(x, y, if (dark) 0 else 0xFFFFFF)
            }
        }
    }

    /** Opens the result screen over a camera screen for a photo of [kind]; its screen. */
    private fun show(kind: AiCaptureType, photo: BufferedImage): AiCaptureResultFragment {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val file = File(app.cacheDir, "${kind.subType}.png").apply { ImageIO.write(photo, "png", this) }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, file.path, kind.value, kind.subType, """{"type":"${kind.subType}"}""",
            0, "camera", false, 0L, null, null, null, null
        )
        shadowOf(Looper.getMainLooper()).idle()
        return camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
    }

    private fun waitFor(what: String, step: Long = 100, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(5)
        }
        fail(what)
    }

    private fun blank() = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB)

    @Test
    fun faceRecognisedAsATeamMemberComesBackToTheFaceHandler() {
        DartUi.signIn("13922000101")
        publish(AiCaptureType.AI_FACE_REC.subType, """{"objects":[{"uid":"7001","box":[40,30,160,170],"dist":"0.31",
            "userInfo":{"uid":7001,"phone":"13922000102","nickname":"Li Lei"}}],"image_width":400,"image_height":300,"face_num":1}""")

        val screen = show(AiCaptureType.AI_FACE_REC, blank())
        val handler = screen.typeHandler as FaceHandler
        waitFor("the face never came back") { handler.userInfos?.isNotEmpty() == true }
        assertEquals(listOf(AIFaceUserInfo(7001L, "13922000102", "Li Lei")), handler.userInfos)
        assertTrue(screen.isAdded)
    }

    @Test
    fun aPhotoOfTwoFacesCompletesOnTheMainThread() {
        val faces = listOf(7002L, 7003L).map { AIFaceItem("$it", listOf(1, 2, 3, 4), "0.3", AIFaceUserInfo(it, null, "u$it")) }
        var onMain: Boolean? = null
        CoroutineScope(Dispatchers.Default).launch {
            AIFaceHandler.handleAIFaceData(null, "", faces, {}, {}, { onMain = Looper.myLooper() == Looper.getMainLooper() }, {})
        }
        waitFor("the faces never completed") { onMain != null }
        assertEquals(true, onMain)
    }

    @Test
    fun healthCodeReadOnTheServerBecomesTheResult() {
        DartUi.signIn("13922000103")
        publish(AiCaptureType.AI_HEALTH_CODE.subType, """{"name":"李*","update_time":"2026-12-15 09:00","status":"绿码"}""")

        val screen = show(AiCaptureType.AI_HEALTH_CODE, blank())
        assertTrue(screen.typeHandler is HealthyCodeHandler)
        waitFor("no health code") { screen.viewModel.resultJson.value != null }
        assertEquals(JSONObject("""{"health_code_name_value":"李*","health_code_update_time_value":"2026-12-15 09:00",
            "health_code_status_value":"绿码","health_code_input_tips":""}""").toString(),
            JSONObject(screen.viewModel.resultJson.value!!).toString())
        assertTrue(screen.isAdded)
    }

    @Test
    fun storeNameReadOnTheServerBecomesTheResultAndCanBeEdited() {
        DartUi.signIn("13922000104")
        publish(AiCaptureType.AI_STORE.subType, "Marki Coffee")

        val screen = show(AiCaptureType.AI_STORE, blank())
        assertTrue(screen.typeHandler is StoreNameHandler)
        waitFor("no store name") { screen.viewModel.resultJson.value != null }
        assertEquals("""{"water_template_store_title":"Marki Coffee"}""", screen.viewModel.resultJson.value)
        val edit = screen.requireView().findViewById<TextView>(R.id.edit_result)
        assertEquals(View.VISIBLE to screen.getString(R.string.ai_result_edit), edit.visibility to edit.text.toString())
    }

    @Test
    fun visitorCodeReadOnTheDeviceOpensTheVisitorPage() {
        DartUi.signIn("13922000105")
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { true }

        val screen = show(AiCaptureType.AI_VISITOR_REGISTRATION, qrPhoto("https://com.ai.marki?qrcodeId=V-2026"))
        assertTrue(screen.typeHandler is VisitorResultHandler)
        waitFor("the visitor code was never read") { screen.viewModel.resultJson.value != null }
        assertEquals("""{"visitor_qrcode":"V-2026"}""", screen.viewModel.resultJson.value)
        val page = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(FlutterTeamActivity::class.java.name, page.component?.className)
        assertTrue(page.toUri(0), page.toUri(0).contains("scanVisitorQrcodeSuccess"))
    }

    @Test
    fun inspectionCodeOnThePhotoNamesItsPoint() {
        DartUi.signIn("13922000106")
        val teamId = DartUi.createTeam("pump house")
        assertEquals(0, post("backend/inspectionPoint", JSONObject().put("sn", "A1B2C3").put("teamId", teamId)
            .put("name", "pump 1")).getInt("code"))

        val screen = show(AiCaptureType.AI_INSPECTION_NFC, qrPhoto("HTTPS://M.SCANAPP.EXAMPLE/QR?SN=A1B2C3"))
        assertTrue(screen.typeHandler is NFCResultHandler)
        // The point's name is asked with the app's 2 s limit on the main thread's clock; the test holds that clock while
        // it waits, so the limit counts no time a busy machine takes to answer (each step moved it 100 ms in 5 ms).
        waitFor("the point was never read", step = 0) { screen.viewModel.qrcodeLiveData.value != null }
        assertEquals("""{"inspection_route_check_v2":"","inspection_nfc_code":"A1B2C3","inspection_nfc_name":"pump 1"}""",
            screen.viewModel.qrcodeLiveData.value)
    }
}
