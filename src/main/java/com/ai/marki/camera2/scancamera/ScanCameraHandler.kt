/*
 * Runs the decode loop behind the scan preview. startScan starts a background HandlerThread,
 * starts the preview and asks ScanCameraOperation for one frame, which arrives on the decode
 * handler as width, height and NV21 bytes. Each frame is turned into a bitmap and read by the HMS
 * scan kit. A miss asks for the next frame; a hit is posted to this main-thread handler, which
 * gives the code to the activity and finishes it. quit stops the preview and ends the decode
 * thread.
 */
package com.ai.marki.camera2.scancamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.dralavo.log.TaggedLog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import java.io.ByteArrayOutputStream

/**
 * Decodes the device scan's preview frames on its own thread, one frame at a time, until a code is
 * read; the code goes to [activity] (on the main thread), which closes and opens the device.
 */
class ScanCameraHandler(
    private val activity: ScanCameraActivity,
    private val cameraOperation: ScanCameraOperation
) : Handler(Looper.getMainLooper()) {

    /**
     * Both are set by startScan and cleared by quit; the decode handler runs on this thread's
     * looper.
     */
    private var decodeThread: HandlerThread? = null
    private var decodeHandler: Handler? = null

    fun startScan() {
        val thread = HandlerThread("ScanCameraThread").also { it.start() }
        decodeThread = thread
        decodeHandler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                val code = decode(msg.arg1, msg.arg2, msg.obj as ByteArray)
                if (code.isNullOrEmpty()) {
                    // No code in this frame, so the next frame is requested, keeping one frame in
                    // flight at a time. A zoom of 1.0 leaves the camera's zoom untouched.
                    cameraOperation.callbackFrame(this, 1.0)
                } else {
                    // Message 0 carries the code as obj; handleMessage below ignores any message
                    // whose obj is not a String.
                    this@ScanCameraHandler.obtainMessage(0, code).sendToTarget()
                }
            }
        }
        cameraOperation.startPreview()
        // The first request; later requests come only from the decode handler, so without this no
        // frame ever arrives.
        cameraOperation.callbackFrame(decodeHandler, 1.0)
    }

    private fun decode(width: Int, height: Int, nv21: ByteArray): String? {
        val out = ByteArrayOutputStream()
        // The full NV21 frame is compressed to a JPEG at quality 100, and BitmapFactory decodes
        // that into the Bitmap decodeWithBitmap takes.
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, out)
        val bytes = out.toByteArray()
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).setPhotoMode(false).create()
        // Only the first result's original value is returned; a null or empty result gives null,
        // which the caller treats as a miss.
        return ScanUtil.decodeWithBitmap(activity, bitmap, options)?.firstOrNull()?.originalValue
    }

    fun quit() {
        // Drops a code already posted but not yet handled, so the activity is not finished after
        // quit.
        removeCallbacksAndMessages(null)
        cameraOperation.stopPreview()
        // Quitting the looper drops frames still queued; the join below waits at most 500 ms for
        // the thread to end.
        decodeHandler?.looper?.quit()
        decodeHandler = null
        try {
            decodeThread?.join(500L)
        } catch (e: InterruptedException) {
            TaggedLog.warn(TAG, "quit interrupted")
        }
        decodeThread = null
    }

    override fun handleMessage(msg: Message) {
        val code = msg.obj as? String ?: return
        TaggedLog.info(TAG, "scanned $code")
        // Clears any other message still queued, so the activity is handed one code.
        removeCallbacksAndMessages(null)
        activity.setScanResultCode(code)
        activity.finish()
    }

    private companion object {
        const val TAG = "ScanCameraHandler"
    }
}
