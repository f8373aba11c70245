package com.ai.marki.camera2.scancamera

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.scancamera.barcode.ScanBarCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// Job 10: a screen asks Camera2Service to scan a barcode; the scan screen opens the camera on its
// surface, decodes the preview frame showing a Code 128 label, and hands the code back to the
// caller with the caller's request code.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Suppress("DEPRECATION")
class ScanBarCodeTest {

    @Test
    fun aScannedBarcodeGoesBackToTheCaller() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.startScanBarCode(caller, "asset-tag")
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(400, request.requestCode)

        val screen = Robolectric.buildActivity(ScanBarCodeActivity::class.java, request.intent).setup().get()
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

        val operation = ScanBarCodeActivity::class.java.getDeclaredField("cameraOperation").apply { isAccessible = true }.get(screen)
        val camera = ScanCameraOperation::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(operation) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frameShowing("MK-2024-0042", size.width, size.height))

        val deadline = System.nanoTime() + 10_000_000_000
        while (!screen.isFinishing && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("MK-2024-0042", shadowOf(screen).resultIntent.getStringExtra("scanResult"))
        assertEquals("asset-tag", shadowOf(screen).resultIntent.getStringExtra("reqCode"))
    }

    /** An NV21 preview frame: a Code 128 label, black bars on white, across the middle of a grey chroma-free frame. */
    private fun frameShowing(text: String, width: Int, height: Int): ByteArray {
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 255.toByte() else 128.toByte() }
        val code = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width * 3 / 4, height / 3)
        val left = (width - code.width) / 2
        val top = (height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code[x, y]) frame[(top + y) * width + left + x] = 0
        }
        return frame
    }
}
