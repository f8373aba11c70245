package com.ai.marki.camera2.exoeffect.detect

import android.os.SystemClock
import com.ai.prirolia.WechatQrCodeDetector
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.ai.marki.nfc.api.bean.QRCodeIdentType
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import org.json.JSONObject
import qrcode.QRCodeResult
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Preview QR code processing class.
 * Detects QR codes from camera frames and caches the results.
 *
 * Implements AnalysisProcessor<String>.
 */
public class ExoPreviewQrCodeProcessor(
    private val mAnalysisInfo: AnalysisInfo?
) : AnalysisProcessor<String> {

    private companion object {
        private const val TAG: String = "[ExoAnalysis] ExoPreviewQrCodeProcessor"

        private const val RETRY_MAX = 3
    }

    internal var frameBuffer: ByteArray? = null
    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)
    private val processing = AtomicBoolean(false)
    private val resultJson = JSONObject()
    private val lock = Any()
    /** Cached detection result as JSON */
    private var cacheData: String? = null
    private val newDataFlag = AtomicBoolean(false)
    internal val qrProcessor = QRCodeAsyncProcessor()

    /**
     * Set true by onCaptureResultShow and false by onCaptureResultHide. While it is true,
     * processData returns null without detecting.
     */
    internal var resultHidden = false
    private val lastTime = AtomicLong(SystemClock.elapsedRealtime())
    private var retryCount = RETRY_MAX

    // ========== AnalysisProcessor interface methods ==========

    override fun consumeCacheData(): String? {
        newDataFlag.set(false)
        return cacheData
    }

    /**
     * Keeps qrProcessor.isShowing in step with resultHidden.
     */
    fun onCaptureResultHide() {
        TaggedLog.w(TAG, "lifecycle onAiCaptureResultFragmentHide")
        resultHidden = false
        qrProcessor.setShowing(false)
    }

    fun onCaptureResultShow() {
        TaggedLog.w(TAG, "lifecycle onAiCaptureResultFragmentShow")
        resultHidden = true
        qrProcessor.setShowing(true)
    }

    fun onDestroy() {
        TaggedLog.w(TAG, "lifecycle onDestroy")
    }

    fun onResume() {
        TaggedLog.w(TAG, "lifecycle onResume")
    }

    fun onStop() {
        TaggedLog.w(TAG, "lifecycle onStop")
    }

    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int
    ): String? {
        try {
            // Returns before the null check and any logging, so hidden frames cost nothing.
            if (resultHidden) {
                return null
            }

            TaggedLog.i(
                TAG,
                "processData start ${hashCode()}," +
                    "${Thread.currentThread().id}:${Thread.currentThread().name}")

            if (inputImageData == null) return null

            if (!processing.compareAndSet(false, true)) return null

            // Only one code per frame is handled. It goes to QRCodeAnalyseProvider only when it
            // has content and corners, but the JSON is written either way.
            val startTime = SystemClock.elapsedRealtime()
            // Detect QR code
            val detectResult = detectQrCode(inputImageData, imgWidth, imgHeight, orientation)

            // Check whether a usable code was found
            val found = isValidResult(detectResult)

            // Store in global provider for other consumers
            if (found) QRCodeAnalyseProvider.updateData(
                QRCodeIdentType.WeChatCache.let { type ->
                    QRCodeResult(detectResult.content, type)
                }
            )

            // Scale corner coordinates
            val originalWidth = 960
            val originalHeight = 1280
            val expectedWidth = 120f
            val expectHeight = 120f
            // The last two arguments scale 120 by the frame's ratio to 960x1280. A 960x1280 frame
            // gives 120 and 120; a 480x640 frame gives 60 and 60.
            DetectResultBuilder.writeDetectJson(
                imgWidth, imgHeight, orientation, detectResult.rectData, resultJson, found,
                imgWidth / originalWidth.toFloat() * expectedWidth,
                imgHeight / originalHeight.toFloat() * expectHeight
            )

            // resultJson is shared between frames, so the string is taken before the next call
            // overwrites it.
            cacheData = resultJson.toString()
            newDataFlag.set(true)

            processing.set(false)

            val cost = SystemClock.elapsedRealtime() - startTime
            TaggedLog.i(
                TAG,
                "AnalysisCheck processData end cost $cost" +
                    "ms,${Thread.currentThread().id}:${Thread.currentThread().name}," +
                    "\nimgWidth=$imgWidth,imgHeight=$imgHeight,mCacheData=$cacheData")
            return cacheData
        } catch (e: Exception) {
            // Any failure returns null without logging, and cacheData keeps the previous frame's
            // value.
            processing.set(false)
            return null
        }

    }

    /**
     * Executes QR code detection on a camera frame.
     *
     * Uses [WechatQrCodeDetector] to identify QR codes in the given frame buffer
     * and converts pixel coordinates to normalized [RectData].
     *
     * @param imgData Raw frame bytes
     * @param width Frame width in pixels
     * @param height Frame height in pixels
     * @param orientation Orientation (0, 90, 180, 270) of the source frame
     * @return [QrCodeDetectResult] with decoded content and normalized corner positions,
     *         or an empty result if no QR code is detected or detection fails
     */
    fun detectQrCode(
        imgData: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int
    ): QrCodeDetectResult {
        // Detector failures are logged and become an empty result, so processData always gets a
        // non-null value.
        return try {
            val begin = SystemClock.elapsedRealtime()
            val detector = WechatQrCodeDetector
            val list = detector.detectRGBA(imgData ?: return emptyResult(), width, height, orientation)
            TaggedLog.i(TAG, "getCorrectionRect 原始矩形:${list?.size}")
            // When several codes are found, only the one returned by pickLargest is kept.
            val result = detector.pickLargest(list)
            if (result != null) {
                // Rejects zero-size or inverted boxes, so any rect passed on has positive width
                // and height.
                if (result.x0 >= result.x2 || result.y0 >= result.y2) {
                    return emptyResult()
                }

                // Map pixel coordinates to normalized [0..1] range
                val left = result.x0 / width.toFloat()
                // Coordinates are divided by the frame's own width and height. For example, x0 =
                // 240 in a 960-wide frame gives left = 0.25.
                val top = result.y0 / height.toFloat()
                val right = result.x2 / width.toFloat()
                val bottom = result.y2 / height.toFloat()

                val rect = NormalizedRect(left, top, right, bottom)
                // Count is always 1 here. Empty results use count 0, which isValidResult treats as
                // not found.
                val rectData = RectCountDataArr(1, arrayOf(rect))

                TaggedLog.w(
                    TAG, "wechatDetectQrCode=$result,\n" +
                        "(${rect.x0},${rect.x1},${rect.y0},${rect.y1})=" +
                        "(${result.x0},${result.y0},${result.x2},${result.y2})," +
                        "\ntime=${SystemClock.elapsedRealtime() - begin}")

                return QrCodeDetectResult(result.content, rectData)
            }

            return emptyResult()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "wechatDetectQrCode Exception=${e.message}")

            return emptyResult()
        }

    }

    override fun init() {
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    /**
     * resultHidden is not reset here, so a processor released while hidden stays hidden.
     */
    override fun release() {
        TaggedLog.i(TAG, "release ${Thread.currentThread().id}:${Thread.currentThread().name}")
        initialized.set(false)
        initializing.set(false)
        frameBuffer = null
        cacheData = null
        qrProcessor.cancel()
    }

    override fun getMAnalysisInfo(): AnalysisInfo? {
        return  mAnalysisInfo
    }

    /**
     * Validates whether a detection result contains usable data.
     *
     * @return `true` if the result has non-empty content and valid corner data
     */
    fun isValidResult(result: QrCodeDetectResult): Boolean =
        result.content.isNotEmpty() && result.rectData.hasValidCorners()

    /** Creates an empty detection result. */
    fun emptyResult(): QrCodeDetectResult =
        QrCodeDetectResult(content = "", rectData = emptyCorners())

    /** Creates an empty rect data result. */
    fun emptyCorners(): RectCountDataArr = RectCountDataArr(count = 0, rectArr = emptyArray())

    /** Checks if rect data contains valid corner coordinates. */
    fun RectCountDataArr.hasValidCorners(): Boolean = count > 0 && rectArr.isNotEmpty()

    override fun hasNewData(): Boolean =  newDataFlag.get()

    override fun isProcessing(): Boolean = processing.get()
}
