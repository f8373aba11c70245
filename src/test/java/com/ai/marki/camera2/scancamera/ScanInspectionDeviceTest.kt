/*
 * Two device-scan tests run against the fake host camera. In the first, the Flutter engine is
 * started and a handler on the device-management channel records each toInspectionDeviceDetail
 * call. The scan is then started through Camera2Service for team 7, a QR card is put in front of
 * the camera, and the surface callbacks are fired so the screen opens its camera. The main looper
 * is pumped until the screen finishes, and the recorded Dart arguments are checked. In the second
 * test, the flash button is toggled on camera parameters the test reads and later restores.
 */
package com.ai.marki.camera2.scancamera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.team.flutter.FlutterFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import host.HostCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// The inspection point: a device code scanned for a team closes the device scan and opens that
// device's detail page for the team on the Dart side.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanInspectionDeviceTest {

    @After
    fun tearDown() {
        // Tears down the engine that initFlutter(0) started, so the next test begins without it.
        FlutterFactory.deInit(0)
    }

    @Test
    fun aScannedDeviceCodeOpensItsDetailForTheTeam() {
        FlutterFactory.initFlutter(0)
        val opened = mutableListOf<Any?>()
        // The handler is registered only after initFlutter, because getMainEngine needs the
        // started engine; every call is answered with success(null).
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler("com.ai.marki/deviceManagementChannel") { call, result ->
            if (call.method == "toInspectionDeviceDetail") opened += call.arguments
            result.success(null)
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.startScanCamera(caller, 7L)
        val request = shadowOf(caller).nextStartedActivityForResult
        // The team id 7L goes in here and is expected to reach Dart as the string "7".
        assertEquals(112, request.requestCode)

        // The device's code in front of the camera.
        HostCamera.scene = codeShowing("DEV-0007")
        val controller = Robolectric.buildActivity(ScanCameraActivity::class.java, request.intent).setup()
        val screen = controller.get()
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        // The callbacks are copied first, so a callback that adds or removes callbacks cannot
        // break the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

        // Polls for at most 10 s (10_000_000_000 ns), running main-thread work on each pass.
        val deadline = System.nanoTime() + 10_000_000_000
        while (!screen.isFinishing && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The screen is destroyed and the looper idled before the check, so work posted while it
        // closes runs first.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(mapOf("teamId" to "7", "scanResultCode" to "DEV-0007")), opened)
    }

    // The flash button turns the back camera's torch on, and a second tap turns it off.
    @Test
    fun theFlashButtonSwitchesTheTorch() {
        val params = Camera.open(0).run { parameters.also { release() } }
        val before = params.flatten()
        // The assertions read params directly, so they pass only if the screen's camera uses this
        // same Parameters object.
        shadowOf(params).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH)
        val controller = Robolectric.buildActivity(ScanCameraActivity::class.java).setup()
        val screen = controller.get()
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

        screen.findViewById<View>(R.id.flashTorch).performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, params.flashMode)
        screen.findViewById<View>(R.id.flashTorch).performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, params.flashMode)
        controller.pause().stop().destroy()
        // Puts the parameters back to their state before the supported flash modes were changed.
        params.unflatten(before)
    }

    /** A white card with a QR code, black on white, in its middle. */
    private fun codeShowing(text: String): Bitmap {
        val (width, height) = 480 to 640
        // Requests a 240×240 code; centring uses the matrix's own size, so 240 gives offset (120,
        // 200).
        val code = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width / 2, width / 2)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 0 until code.height) for (x in 0 until code.width) {
                if (code[x, y]) setPixel((width - code.width) / 2 + x, (height - code.height) / 2 + y, Color.BLACK)
            }
        }
    }
}
