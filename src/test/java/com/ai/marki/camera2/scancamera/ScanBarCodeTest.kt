package com.ai.marki.camera2.scancamera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.SurfaceView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.scancamera.barcode.ScanBarCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import host.HostCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// A screen asks Camera2Service to scan a barcode; the scan screen opens the camera on its
// surface, decodes the preview frame showing a Code 128 label, and hands the code back to the
// caller with the caller's request code.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanBarCodeTest {

    @Test
    fun aScannedBarcodeGoesBackToTheCaller() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.startScanBarCode(caller, "asset-tag")
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(400, request.requestCode)

        // The label in front of the camera.
        HostCamera.scene = labelShowing("MK-2024-0042")
        val screen = Robolectric.buildActivity(ScanBarCodeActivity::class.java, request.intent).setup().get()
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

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

    /** A white card with a Code 128 label, black bars on white, across its middle. */
    private fun labelShowing(text: String): Bitmap {
        val (width, height) = 480 to 640
        val code = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width * 3 / 4, height / 6)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 0 until code.height) for (x in 0 until code.width) {
                if (code[x, y]) setPixel((width - code.width) / 2 + x, (height - code.height) / 2 + y, Color.BLACK)
            }
        }
    }
}
