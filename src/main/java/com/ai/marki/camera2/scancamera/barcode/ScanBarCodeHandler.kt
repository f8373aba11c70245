/*
 * Decodes camera preview frames into barcode values on a background thread and delivers the first
 * hit back to ScanBarCodeActivity. startHandlerThread creates the HandlerThread and its
 * DecodeHandler, starts the preview, and calls setZoom(1.0), which passes decodeHandler to
 * cameraOperation.callbackFrame. DecodeHandler expects the width in arg1, the height in arg2 and
 * NV21 bytes in obj. After each attempt it either calls setZoom again or posts the result to this
 * handler. This handler runs on the looper of the thread that constructed it, and it finishes the
 * activity. stopThread ends the preview and the thread.
 */
package com.ai.marki.camera2.scancamera.barcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.ai.marki.camera2.scancamera.ScanCameraOperation
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import java.io.ByteArrayOutputStream
import tv.athena.core.axis.Axis

/**
 * Scan Bar Code Handler
 */
class ScanBarCodeHandler(val activity: ScanBarCodeActivity,
                         private val cameraOperation: ScanCameraOperation) : Handler() {

    private var handlerThread: HandlerThread? = null

    private var decodeHandler: Handler? = null

    /**
     * Change to Bitmap
     */
    private fun yuvToBitmap(width: Int, height: Int, data: ByteArray): Bitmap {
        // Converts NV21 to a JPEG at quality 100 and then to a Bitmap, because the decoder takes a
        // Bitmap. The whole frame is compressed, with no cropping.
        val yuv = YuvImage(data, ImageFormat.NV21, width, height, null)
        val out = ByteArrayOutputStream()
        yuv.compressToJpeg(Rect(0, 0, width, height), 100, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun startHandlerThread() {
        handlerThread = HandlerThread("ScanBarCodeThread")
        handlerThread?.start()
        val looper = handlerThread?.looper
        // Without a looper, setup stops here: decodeHandler stays null and no preview is started.
        if (looper == null) {
            return
        }
        decodeHandler = DecodeHandler(looper, this)

        /**
         * start preview
         */
        cameraOperation.startPreview()
        // Default focal length multiplier
        setZoom(1.0)
    }

    private class DecodeHandler(looper: Looper, private val scanHandler: ScanBarCodeHandler)
        : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val width = msg.arg1
            val height = msg.arg2
            val byteArray = msg.obj as ByteArray
            val result = scanHandler.decodeBitmap(width, height, byteArray, scanHandler.activity)
            // There are four outcomes. No result resets the zoom to 1.0. A result with no text but
            // a suggested zoom other than 1.0 switches to that zoom. A result with text is
            // forwarded to the outer handler, keeping msg.what. Anything else falls back to zoom
            // 1.0.
            if (result == null || result.isEmpty()) {
                TaggedLog.info("ScanBarCodeHandler","decodeSyn DEFAULT_ZOOM result: $result")
                scanHandler.setZoom(1.0)
            } else if (TextUtils.isEmpty(result[0]?.originalValue) &&
                1.0 != result[0]?.zoomValue) {
                TaggedLog.info("ScanBarCodeHandler",
                    "restart result[0]?.getZoomValue() ${result[0]?.zoomValue}")
                scanHandler.setZoom(result[0]?.zoomValue ?: 1.0)
            } else if (!TextUtils.isEmpty(result[0]!!.originalValue)) {
                TaggedLog.info("ScanCamera",
                    "sendMessage result[0]?.getZoomValue() ${result[0]?.zoomValue}")
                val barcodeMessage = Message()
                barcodeMessage.what = msg.what
                barcodeMessage.obj = result
                scanHandler.sendMessage(barcodeMessage)
            } else {
                Log.e("ScanCamera",
                    "decodeSyn DEFAULT_ZOOM result = $result")
                scanHandler.setZoom(1.0)
            }
        }
    }

    companion object

    /**
     * Decodes the data from the bitmap
     */
    private fun decodeBitmap(width: Int, height: Int, data: ByteArray, activity: Activity): Array<HmsScan?>? {
        return ScanUtil.decodeWithBitmap(activity, yuvToBitmap(width, height, data),
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                HmsScanBase.CODABAR_SCAN_TYPE, HmsScanBase.CODE39_SCAN_TYPE,
                HmsScanBase.CODE93_SCAN_TYPE, HmsScanBase.CODE128_SCAN_TYPE,
                HmsScanBase.EAN8_SCAN_TYPE, HmsScanBase.EAN13_SCAN_TYPE,
                HmsScanBase.ITF14_SCAN_TYPE, HmsScanBase.UPCCODE_E_SCAN_TYPE,
                HmsScanBase.UPCCODE_A_SCAN_TYPE).setPhotoMode(false).create())
    }

    /**
     * The preview stops first, then the decode looper quits, then the caller waits up to 500 ms
     * for the thread to end. Only an interrupted wait is caught.
     */
    fun stopThread() {
        try {
            cameraOperation.stopPreview()
            decodeHandler?.looper?.quit()
            handlerThread?.join(500L)
        } catch (e: InterruptedException) {
            Log.w("ScanBarCodeHandler", e)
        }
    }

    override fun handleMessage(message: Message) {
        Log.e("ScanBarCodeHandler", "${message.what}")
        // Pending messages are dropped so that results already queued behind this one are not also
        // delivered.
        removeCallbacksAndMessages(null)
        when (message.what) {
            // Decoded scan results
            0 -> {
                // An empty string stands in if the first entry or its value is null.
                val result = (message.obj as Array<HmsScan?>)[0]?.originalValue ?: ""

                val reqCode = activity.reqCode
                val params = mapOf("scanResult" to result, "reqCode" to reqCode)
                // The result goes both to TeamFlutterService, when Axis provides one, and back
                // through setResult to the activity that called start.
                Axis.getService(TeamFlutterService::class.java)?.setScanBarCodeResult(params)

                val intent = Intent()
                intent.putExtra("scanResult", result)
                intent.putExtra("reqCode", reqCode)
                TaggedLog.info("ScanBarCodeHandler",
                    "scanResult: $result, reqCode: ${activity.reqCode}")
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else -> {
            }
        }
    }

    /**
     * setZoom
     *
     * @param zoomValue zoomValue
     */
    fun setZoom(zoomValue: Double) {
        // If startHandlerThread has not yet built decodeHandler, null is passed here.
        cameraOperation.callbackFrame(decodeHandler, zoomValue)
    }
}
