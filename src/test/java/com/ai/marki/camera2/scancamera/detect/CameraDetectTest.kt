package com.ai.marki.camera2.scancamera.detect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import backend.BackendServer
import host.HostCamera
import host.ShadowCarPlateDetector
import host.ShadowOcrDetector
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

// From the launcher start, the page's toCameraDetect (Dart) opens the camera self-check over the launcher
// screen and is answered; in its code mode the self-check finds the code the camera sees (the camera's frames through
// the app's own analysis path), shows its result screen with a marker on the code, and picking the marker closes the
// self-check and hands the code to the page; in the universal mode it opens in, it reads the text the camera sees.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraDetectTest {

    @Test
    fun theSelfCheckReadsTheCodeTheCameraSeesAndAnswersDart() = onTheSelfCheck(qrScene("TEAM-8H3K2Q")) { detect, handedToPage ->
        val camera = detect.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) as CameraDetectFragment
        camera.requireView().findViewById<View>(R.id.barcodeModeTv).performClick()

        val result = resultOf(detect)
        val shown = result.requireArguments().getParcelable<CameraDetectResult>("arg_detect_result")!!
        assertEquals(CameraDetectMode.BARCODE_MODE, shown.detectMode)
        assertEquals("TEAM-8H3K2Q", shown.points.single().content)

        val markers = result.requireView().findViewById<FrameLayout>(R.id.marker_container)
        waitFor(2) { markers.childCount > 0 }
        assertEquals(1, markers.childCount)
        markers.getChildAt(0).performClick()
        waitFor(5) { handedToPage.isNotEmpty() }
        assertTrue(detect.isFinishing)
        assertEquals(listOf("TEAM-8H3K2Q"), handedToPage)
    }

    // The self-check opens in its universal mode: with the OCR model the backend lists, it reads the letters and digits
    // of the text in front of the camera (the OCR engine's stand-in reads what the test feeds where the card is dark on
    // light).
    @Test
    fun inItsUniversalModeTheSelfCheckReadsTheTextTheCameraSees() {
        val model = """{"type":"ocr","version":"1.0.0","files":{"det.param":"d","det.bin":"d","rec.param":"r","rec.bin":"r","keys.txt":"k"}}"""
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/model")
            .post(model.toRequestBody("application/json".toMediaType())).build()).execute().close()
        ShadowOcrDetector.text = "编号 AB1234"
        onTheSelfCheck(qrScene("TEAM-8H3K2Q")) { detect, _ -> // the card's dark print is where the text is
            val shown = resultOf(detect).requireArguments().getParcelable<CameraDetectResult>("arg_detect_result")!!
            assertEquals(CameraDetectMode.UNIVERSAL_MODE, shown.detectMode)
            assertEquals("AB1234", shown.points.single().content)
        }
    }

    // In its plate mode, with the plate model the backend lists, the self-check finds the plate in front of the camera
    // (the plate engine's stand-in reads what the test feeds where the plate's colour is) and marks it on its frame.
    @Test
    fun inItsPlateModeTheSelfCheckFindsThePlateTheCameraSees() {
        val model = """{"type":"carPlate","version":"1.0.0","files":{"yolov7-lite-t-sim-opt-fp16.param":"p",
            "yolov7-lite-t-sim-opt-fp16.bin":"b","best_plate_color.param":"cp","best_plate_color.bin":"cb"}}"""
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/model")
            .post(model.toRequestBody("application/json".toMediaType())).build()).execute().close()
        ShadowCarPlateDetector.plate = "京A12345"
        // A blue plate low on the left of a white card.
        val scene = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 280 until 320) for (x in 30 until 150) setPixel(x, y, Color.rgb(20, 60, 200))
        }
        onTheSelfCheck(scene) { detect, _ ->
            val camera = detect.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) as CameraDetectFragment
            camera.requireView().findViewById<View>(R.id.carPlateModeTv).performClick()

            val shown = resultOf(detect).requireArguments().getParcelable<CameraDetectResult>("arg_detect_result")!!
            assertEquals(CameraDetectMode.CAR_PLATE_MODE, shown.detectMode)
            val mark = shown.points.single()
            assertEquals("京A12345", mark.content)
            // The mark is on the plate in the frame the result screen shows.
            val at = (mark.point.y.toInt() * shown.resultWidth + mark.point.x.toInt()) * 4
            val (r, g, b) = (0..2).map { shown.resultData!![at + it].toInt() and 0xff }
            assertTrue("the mark is at ($r, $g, $b)", b > 150 && r < 80 && g < 120)
        }
    }

    /** From the launcher start, the page's toCameraDetect opens the self-check, and Dart is answered. */
    private fun onTheSelfCheck(scene: Bitmap, check: (CameraDetectActivity, List<Any?>) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent.setClassName(launcher.packageName, launcher.name)).setup()
        var selfCheck: ActivityController<CameraDetectActivity>? = null
        try {
            // The camera screen is up, its camera running, before the page asks for the self-check (as a user's tap is).
            val main = screen.get() as MainActivity
            waitFor(15) { (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CameraFragment)?.getPreviewView()?.isCameraRunning() == true }
            HostCamera.scene = scene
            val handedToPage = mutableListOf<Any?>()
            DartUi.answer("com.ai.marki/common", "onCameraDetectResult") { handedToPage += it; null }
            assertEquals(true, DartUi.call("com.ai.marki/common", "toCameraDetect", null))
            // The self-check opens over the app's top screen.
            val opened = shadowOf(TopActivityManager.topActivity).nextStartedActivity
            assertEquals(CameraDetectActivity::class.java.name, opened.component?.className)
            // As the system starts it: the camera screen under it pauses first (its camera closes), and stops once the
            // self-check is up, the main thread running what each step posted in between.
            screen.pause()
            shadowOf(Looper.getMainLooper()).idle()
            selfCheck = Robolectric.buildActivity(CameraDetectActivity::class.java, opened).setup()
            shadowOf(Looper.getMainLooper()).idle()
            screen.stop()
            shadowOf(Looper.getMainLooper()).idle()
            check(selfCheck.get(), handedToPage)
        } finally {
            selfCheck?.pause()?.stop()?.destroy()
            screen.destroy()
            FlutterFactory.deInit(0)
        }
    }

    private fun resultOf(detect: CameraDetectActivity): CameraDetectResultFragment {
        waitFor(20) { detect.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) is CameraDetectResultFragment }
        return detect.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) as CameraDetectResultFragment
    }

    /** What the camera sees: a QR code on a white card. */
    private fun qrScene(text: String): Bitmap {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        return Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 0 until code.height) for (x in 0 until code.width) if (code[x, y]) setPixel(50 + x, 100 + y, Color.BLACK)
        }
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
