package com.ai.marki.camera2.scancamera

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.team.flutter.FlutterFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// Job 10, the inspection point: a device code scanned for a team closes the device scan and opens that
// device's detail page for the team on the Dart side.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Suppress("DEPRECATION")
class ScanInspectionDeviceTest {

    @After
    fun tearDown() {
        FlutterFactory.deInit(0)
    }

    @Test
    fun aScannedDeviceCodeOpensItsDetailForTheTeam() {
        FlutterFactory.initFlutter(0)
        val opened = mutableListOf<Any?>()
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler("com.ai.marki/deviceManagementChannel") { call, result ->
            if (call.method == "toInspectionDeviceDetail") opened += call.arguments
            result.success(null)
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.startScanCamera(caller, 7L)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(112, request.requestCode)

        val controller = Robolectric.buildActivity(ScanCameraActivity::class.java, request.intent).setup()
        val screen = controller.get()
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val operation = ScanCameraActivity::class.java.getDeclaredField("cameraController").apply { isAccessible = true }.get(screen)
        val camera = ScanCameraOperation::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(operation) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frameShowing("DEV-0007", size.width, size.height))

        val deadline = System.nanoTime() + 10_000_000_000
        while (!screen.isFinishing && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(mapOf("teamId" to "7", "scanResultCode" to "DEV-0007")), opened)
    }

    /** An NV21 preview frame: a QR code, black on white, in the middle of a grey chroma-free frame. */
    private fun frameShowing(text: String, width: Int, height: Int): ByteArray {
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 255.toByte() else 128.toByte() }
        val side = minOf(width, height) / 2
        val code = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val left = (width - code.width) / 2
        val top = (height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code[x, y]) frame[(top + y) * width + left + x] = 0
        }
        return frame
    }
}
