package com.ai.marki.camera2.exoeffect.detect

import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import org.json.JSONObject
import app.scan.BarcodeScanner2
import app.scan.ScanSdks
import tv.athena.core.axis.Axis
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Barcode/QR code detection processor implementing AnalysisProcessor.
 *
 * Processes camera frames for barcode scanning.
 * Returns the JSON result string managed internally as cache data.
 *
 * @param mAnalysisInfo Analysis configuration
 * @param supportBarCodeAndQRCode Whether to detect QR codes in addition to barcodes
 * @param renderType Render type identifier
 */

public class ExoBarcodeProcessor(
    private val mAnalysisInfo: AnalysisInfo?,
    private val supportBarCodeAndQRCode : Boolean,
    private val renderType: Int
) : AnalysisProcessor<String> {

    private companion object {
        private const val TAG: String = "[ExoAnalysis] ExoBarCodeProcessor"
    }

    /** Underlying barcode detector */
    private var detector: BarcodeScanner2? = null

    /** Cached detection result (JSON string) */
    private var cachedResult: String? = null

    /** Reusable frame buffer */
    private var frameBuffer: ByteArray? = null

    /** Whether detector is created and ready */
    private val detectorReady = AtomicBoolean(false)

    /** Whether detector is currently being created */
    private val initializing = AtomicBoolean(false)

    /** Whether detection is currently running */
    private val processing = AtomicBoolean(false)

    /** Reusable JSONObject for result building */
    private val resultJson = JSONObject()

    /** Atomic flag tracking new result availability */
    private val newDataFlag = AtomicBoolean(false)

    /**
     * Clears newDataFlag before returning, so hasNewData stays false until the next frame is
     * processed. An empty cached string is returned as null.
     */
    override fun consumeCacheData(): String? {
        newDataFlag.set(false)
        return if (cachedResult.isNullOrEmpty()) null else cachedResult
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    /**
     * Run barcode detection on the given frame.
     */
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
        // A frame that arrives while another is being scanned is dropped and returns null. The
        // cache is left unchanged.
        if (processing.get()) return null
        processing.set(true)

        // The first frame after construction or release only creates the detector and returns
        // null. Scanning starts with the next frame.
        if (!detectorReady.get()) {
            // Not ready yet: initialize and skip this frame
            this.init()
            processing.set(false)
            return null
        }


        if (inputImageData == null) {
            TaggedLog.e(TAG, "processData inputImageData == null")
            processing.set(false)
            return null
        }

        try {
            // Only inputImageData with imgWidth and imgHeight is scanned; rootFrameData is
            // ignored. If detector is null, the safe call yields null and the frame counts as
            // having no code.
            val result = detector?.scanRgba(inputImageData, imgWidth, imgHeight)

            if (result != null) {
                BarcodeAnalyseProvider.dispatchResult(result, true)

                RenderResultBuilder.buildResultJson(
                    inputWidth,
                    imgWidth,
                    imgHeight,
                    1080,
                    1440,
                    orientation,
                    result,
                    resultJson,
                    true,
                    renderType
                )
                // resultJson is reused for every frame, so it is copied to a string before the
                // next frame rewrites it.
                cachedResult = resultJson.toString()

                newDataFlag.set(true)
            } else {

                // A frame with no code still writes a result with found = false and raises
                // newDataFlag, so consumers receive the negative outcome too.
                RenderResultBuilder.buildResultJson(
                    inputWidth,
                    imgWidth,
                    imgHeight,
                    1080,
                    1440,
                    orientation,
                    null,
                    resultJson,
                    false,
                    renderType
                )
                cachedResult = resultJson.toString()

                newDataFlag.set(true)

                BarcodeAnalyseProvider.notifyError()
            }
        } catch (e: Throwable) {

            // On failure, cachedResult and newDataFlag keep their values from the last successful
            // frame. The method then returns that older result.
            TaggedLog.e(TAG, e, "processData error:${e.message}")
            BarcodeAnalyseProvider.notifyError()
        } finally {
            // Runs on every path through the try block, so processing is always cleared after a
            // scan attempt.
            processing.set(false)
        }

        return cachedResult
    }

    /**
     * Initialize the barcode detector.
     *
     * Creates a [BarcodeScanner2] with the appropriate [CodeType]
     * based on [supportBarCodeAndQRCode]. Once ready, the processor accepts
     * frame data for detection.
     */
    override fun init() {
        if (detectorReady.get() || initializing.get()) return

        val imgService = Axis.getService(ImgProcessService::class.java)!!
        val type = if (supportBarCodeAndQRCode) {
            CodeType.ALL
        } else {
            CodeType.BARCODE
        }
        // The detector uses CodeType.ALL or CodeType.BARCODE depending on the constructor flag.
        detector = imgService.createCodeDetector(type, 500, ScanSdks.getSdks())

        // detectorReady is set even if createCodeDetector returned null. In that case every later
        // scan yields no code.
        initializing.set(true)

        // Mark as ready
        detectorReady.set(true)
        initializing.set(false)
    }

    /**
     * Release the barcode detector and all associated resources.
     *
     * After release, the processor returns null on all [processData] calls
     * until re-initialized.
     */
    override fun release() {
        // Clearing detectorReady makes the next processData call rebuild the detector and skip
        // that frame.
        detector?.release()
        detector = null
        detectorReady.set(false)
        initializing.set(false)
        frameBuffer = null
        cachedResult = null
    }

    override fun getMAnalysisInfo(): AnalysisInfo? {
        return  mAnalysisInfo
    }

    override fun hasNewData(): Boolean = newDataFlag.get()

    override fun isProcessing(): Boolean = processing.get()
}
