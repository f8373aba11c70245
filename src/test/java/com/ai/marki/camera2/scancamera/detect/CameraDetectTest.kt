package com.ai.marki.camera2.scancamera.detect

import android.app.Activity
import android.content.Intent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.scancamera.detect.viewmodel.DetectCameraViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// Job 12: the camera self-check opened through Camera2Service, in its code mode, finds the code in
// the camera's frame and shows its result screen with a marker on the code; picking the marker
// closes the self-check.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraDetectTest {

    @Test
    fun aCodeInTheFrameIsShownOnTheResultScreen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.toCameraDetectActivity(caller)
        val screen = Robolectric.buildActivity(CameraDetectActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = screen.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) as CameraDetectFragment
        camera.requireView().findViewById<View>(R.id.barcodeModeTv).performClick()

        // The camera's analysis frames (RGBA): the first one readies the processors, the next is detected.
        val (w, h) = 320 to 240
        val frame = qrFrame("TEAM-8H3K2Q", w, h)
        val processor = ViewModelProvider(camera)[DetectCameraViewModel::class.java].processor
        repeat(2) { processor.processData(frame, w, w, h, 0, frame, w, h) }
        shadowOf(Looper.getMainLooper()).idle()

        val result = screen.supportFragmentManager.findFragmentById(R.id.detect_fragment_container) as CameraDetectResultFragment
        val shown = result.requireArguments().getParcelable<CameraDetectResult>("arg_detect_result")!!
        assertEquals(CameraDetectMode.BARCODE_MODE, shown.detectMode)
        assertEquals("TEAM-8H3K2Q", shown.points.single().content)

        val markers = result.requireView().findViewById<FrameLayout>(R.id.marker_container)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, markers.childCount)
        markers.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }

    // Job 12 from the Dart side: the page's toCameraDetect opens the self-check over the launcher screen and is answered.
    @Test
    fun theDartSidesCallOpensTheSelfCheckAndIsAnswered() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent.setClassName(launcher.packageName, launcher.name)).setup()
        try {
            FlutterFactory.initFlutter(0)
            assertEquals(true, DartUi.call("com.ai.marki/common", "toCameraDetect", null))
            // The self-check opens over the app's top screen.
            assertEquals(CameraDetectActivity::class.java.name, shadowOf(TopActivityManager.topActivity).nextStartedActivity.component?.className)
        } finally {
            FlutterFactory.deInit(0)
            screen.pause().stop().destroy()
        }
    }

    private fun qrFrame(text: String, width: Int, height: Int): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code[x, y]) bitmap.setPixel(80 + x, 40 + y, Color.BLACK)
        }
        return ByteBuffer.allocate(width * height * 4).also { bitmap.copyPixelsToBuffer(it) }.array()
    }
}
