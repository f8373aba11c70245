/*
 * Decodes QR codes from raw RGBA camera frames inside coroutines, copying a frame's bytes into an
 * ARGB_8888 bitmap and trying the Huawei scan kit first, then ML Kit only when Huawei finds
 * nothing. Each successful decode is pushed to QRCodeAnalyseProvider, tagged with the engine that
 * found it. Two flags gate the work: processing allows one frame to be decoded at a time, and
 * showing, set from outside, skips frames while it is true. Cancellation is checked before each
 * engine runs, so a cancelled coroutine stops between steps.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.graphics.Bitmap
import android.os.SystemClock
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.ai.marki.nfc.api.bean.QRCodeIdentType
import com.dralavo.log.TaggedLog
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import qrcode.QRCodeResult
import tv.athena.util.RuntimeInfo
import util.ScannerCloser
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class QRCodeAsyncProcessor  {

    /**
     * ML Kit client; replaced on every ML Kit call and closed by that call's completion listener.
     */
    private var scanner: BarcodeScanner? = null

    /**
     * Jobs keyed by Long; cancelAllJobs cancels each entry in place.
     */
    private val jobs: MutableMap<Long, Job> = HashMap()

    /**
     * True while a frame is being decoded; frames arriving meanwhile are dropped, not queued.
     */
    private val processing = AtomicBoolean(false)

    /**
     * While true, incoming frames are ignored before any bitmap is built.
     */
    private val showing = AtomicBoolean(false)

    companion object {
        private const val TAG = "ExoPreviewQrCodeProcessor-Async"
    }

    /**
     * Restricts ML Kit to the QR format and also asks it to report potential codes.
     */
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .enableAllPotentialBarcodes()
        .build()

    fun cancelAllJobs() {
        jobs.iterator().forEach {
            it.value.cancel()
        }
    }

    fun cancel() {
        cancelAllJobs()
    }

    fun setShowing(show: Boolean) {
        showing.set(show)
    }

    /**
     * Returns the first Huawei result's text, or null when nothing is found or the kit throws.
     */
    private fun detectWithHuawei(bitmap: Bitmap): String? {
        try {

            //使用华为扫描kit识别图片中的二维码
            var startTime = SystemClock.elapsedRealtime()

            val option = HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)//设置扫码类型，可选：二维码。
                .setPhotoMode(true) //支持从图片中识别二维码，true：是，false：否。
                .create()

            val hmsScans = ScanUtil.decodeWithBitmap(RuntimeInfo.getAppContext(), bitmap, option)
            // Only the first scan is used, and the bitmap is checked again because decoding
            // happens before this test.
            return if (!hmsScans.isNullOrEmpty() && !hmsScans[0].originalValue.isNullOrEmpty()
                && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0
            ) {
                TaggedLog.warn(
                    TAG, "huaweiDetectQrCode=${hmsScans[0].originalValue}," +
                            "\ngetZoomValue=${hmsScans[0].zoomValue}," +
                            "\ngetScanType=${hmsScans[0].scanType}," +
                            "\ngetScanTypeForm=${hmsScans[0].scanTypeForm}," +
                            "\ntime=${SystemClock.elapsedRealtime() - startTime}"
                )
                // Publishes the result tagged HMSCache before returning it, so listeners see it
                // even though the ML Kit step is then skipped.
                QRCodeAnalyseProvider.updateData(
                    QRCodeResult(
                        hmsScans[0].originalValue,
                        QRCodeIdentType.HMSCache
                    )
                )
                hmsScans[0].originalValue
            } else {
                TaggedLog.info(TAG, "hmsDetectQrCode empty")
                null
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "hmsDetectQrCode Exception=${e.message}")
        }
        // Reached only after an exception, since both branches above return.
        return null
    }

    /**
     * Suspends until exactly one of the success, failure or cancel listeners resumes it; an empty
     * string means no code was read.
     */
    private suspend fun detectWithMlKit(bitmap: Bitmap): String = suspendCoroutine { continuation ->
        //使用MlKit识别二维码 用以补充华为识别不全的问题
        scanner = BarcodeScanning.getClient(options)
        var image = InputImage.fromBitmap(bitmap, 0)
        val startTime = SystemClock.elapsedRealtime()
        scanner?.process(image)
            ?.addOnSuccessListener {
                if (it.isEmpty() || it[0].rawValue.isNullOrEmpty()) {
                    //解析失败
                    TaggedLog.info(TAG, "mlKitDetectQRCode result barcodes empty")
                    continuation.resume("")
                } else {
                    //解析成功
                    TaggedLog.warn(
                        TAG, "mlKitDetectQRCode result=${it[0].rawValue}," +
                                "\ntime=${SystemClock.elapsedRealtime() - startTime}"
                    )
                    // rawValue was checked as non-empty above, so the ML Kit tag is the one chosen
                    // here.
                    val value = it[0].rawValue ?: ""
                    QRCodeAnalyseProvider.updateData(
                        QRCodeResult(
                            value,
                            if (value.isNotEmpty()) QRCodeIdentType.MLKitCache else QRCodeIdentType.Unidentified
                        )
                    )
                    continuation.resume(value)
                }
            }
            ?.addOnFailureListener {
                //解析失败
                TaggedLog.error(TAG, it, "mlKitDetectQRCode result Exception=${it.message}")
                continuation.resume("")
            }
            ?.addOnCompleteListener {
                //解析进程结束
                TaggedLog.info(TAG, "mlKitDetectQRCode process complete")
                // Fires after success or failure, releasing the client created at the start of
                // this call.
                scanner?.let { client ->
                    ScannerCloser.closeSafely(client)
                }
            }
            ?.addOnCanceledListener {
                //解析进程被取消
                TaggedLog.info(TAG, "mlKitDetectQRCode process cancel")
                continuation.resume("")
            }
    }

    /**
     * Runs one frame through both engines; on any early return or exception the finally block
     * still recycles the bitmap and clears processing.
     */
    private suspend fun CoroutineScope.postAsyncProcessTask(t: QRCodeAsyncTask) {
        var bitmap: Bitmap? = null
        try {
            // Drops the frame if there is no data, the overlay is showing, or another frame is
            // still decoding.
            if (t.inputImageData == null || showing.get() || processing.get()) {
                return
            }
            processing.set(true)

            val byteBuffer = ByteBuffer.wrap(t.inputImageData)
            // The buffer must hold width × height × 4 bytes; a 640×480 frame needs 1,228,800, and
            // a shorter buffer makes the copy throw into the catch below.
            bitmap = Bitmap.createBitmap(t.imgWidth, t.imgHeight, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(byteBuffer)

            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                // A cancelled job throws CancellationException here, which the catch below logs
                // like any other exception.
                ensureActive()
                val detectionResultStr = detectWithHuawei(bitmap)
                ensureActive()
                if (detectionResultStr.isNullOrEmpty()) {
                    // Its return value is not used here, since ML Kit publishes its own result to
                    // QRCodeAnalyseProvider.
                    detectWithMlKit(bitmap)
                }
            } else {
                TaggedLog.error(TAG, "bitmap == null || bitmap.width <= 0 || bitmap.height <= 0")
            }

        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "postAsyncProcessTask Exception=${e.message}")
        } finally {
            if (bitmap != null && !bitmap.isRecycled) {
                // Recycled even on failure, and processing is reset afterwards so the next frame
                // can be accepted.
                bitmap.recycle()
            }
            processing.set(false)
        }
    }

}
