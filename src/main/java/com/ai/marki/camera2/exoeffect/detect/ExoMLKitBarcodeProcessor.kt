/*
 * Runs barcode detection on camera analysis frames and publishes each outcome as a JSON string.
 * The first processData call only creates the detector through ImgProcessService and drops that
 * frame. Later calls scan rootFrameData, push the result to MLKitBarcodeAnalyseProvider, and build
 * the JSON from the provider's current result with DetectResultJson. Callers poll hasNewData and
 * take the string with consumeCacheData. A call that arrives while the processing flag is set
 * returns null at once. release drops the detector and the init flags, so the next processData
 * initializes again.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.os.SystemClock
import app.scan.BarcodeResult
import app.scan.BarcodeScanner2
import app.scan.LegacyBarcodeResult
import com.ai.marki.common.barcode.MLKitBarcodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.CodeFormat
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.api.ScanSdk
import com.dralavo.log.TaggedLog
import com.huawei.hms.ml.scan.HmsScanBase
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import tv.athena.core.axis.Axis

/**
 * 条码识别处理
 */
class ExoMLKitBarcodeProcessor(
    private val analysisInfo: AnalysisInfo?,
    private val renderType: Int
) : AnalysisProcessor<String> {

    /**
     * Briefly holds the barcode value, then is replaced by the JSON string in the same processData
     * call.
     */
    private var cacheData: String? = null        // 缓存数据，供外部提取
    private var frameData: ByteArray? = null
    private var detector: BarcodeScanner2? = null
    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)
    private val processing = AtomicBoolean(false)
    /**
     * Reused on every frame, and fillResultJson overwrites its keys, so toString always reflects
     * the latest frame.
     */
    private val resultJson = JSONObject()
    /**
     * Set after each frame that reaches detection and cleared only by consumeCacheData.
     */
    private val newDataReady = AtomicBoolean(false)

    override fun getMAnalysisInfo(): AnalysisInfo? = analysisInfo

    override fun hasNewData(): Boolean {
        return newDataReady.get()
    }

    override fun isProcessing(): Boolean {
        return processing.get()
    }

    /**
     * Clears the flag but keeps cacheData, so repeated calls return the same string until the next
     * frame.
     */
    override fun consumeCacheData(): String? {
        newDataReady.set(false)
        return cacheData
    }

    /**
     * 分析图像
     * @param inputImageData        输入图片
     * @param inputWidth            输入图片宽度
     * @param imgWidth              原始图片宽度
     * @param imgHeight             原始图片高度
     * @param rootFrameData         待分析图片
     * @param rootFrameWidth        待分析图片宽度
     * @param rootFrameHeight       待分析图片高度
     * @param orientation           待分析图片角度
     * @return String?              返回分析数据（真正的识别结果为识别完毕后调用 [consumeCacheData] 向外提供）
     */
    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int, imgWidth: Int, imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?, rootFrameWidth: Int, rootFrameHeight: Int
    ): String? {
        TaggedLog.info(
            TAG,
            "processData start inputW=$inputWidth, iw=$imgWidth, ih=$imgHeight, o=$orientation, " +
                    "rfw=$rootFrameWidth, rfh=$rootFrameHeight, "
        )
        // An overlapping call drops its frame rather than waiting.
        if (processing.get()) {
            return null
        }
        processing.set(true)
        // The initializing frame is not scanned and yields null.
        if (!initialized.get()) {
            init()
            processing.set(false)
            return null
        }

        val time = SystemClock.elapsedRealtime()
        // Exceptions from detectBarcode are already caught inside it, so this catch mainly covers
        // the provider update.
        try {
            val result = detectBarcode(rootFrameData, rootFrameWidth, rootFrameHeight)
            MLKitBarcodeAnalyseProvider.updateResult(result, System.currentTimeMillis())
            cacheData = result?.value
            newDataReady.set(true)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "条形码检测异常: ${e.message}", e)
            MLKitBarcodeAnalyseProvider.updateResult(null, System.currentTimeMillis())
        } finally {
            processing.set(false)
        }

        // The JSON is built from the provider's current result rather than the local value, and
        // success is true whenever that result is non-null.
        val result = MLKitBarcodeAnalyseProvider.currentResult
        // The original size is passed as the fixed values 1080 and 1440, whatever the frame size.
        DetectResultJson.fillResultJson(
            inputWidth,
            imgWidth,
            imgHeight,
            1080,
            1440,
            orientation,
            result,
            resultJson,
            result != null,
            renderType
        )
        cacheData = resultJson.toString()
        newDataReady.set(true)
        processing.set(false)
        TaggedLog.info(
            TAG,
            "processData end cost ${SystemClock.elapsedRealtime() - time}ms," +
                    "inputWidth=${inputWidth},imgWidth=${imgWidth},imgHeight=${imgHeight}," +
                    "mCacheData=${cacheData}"
        )
        // Returns the JSON string, not the raw barcode value.
        return cacheData
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    /**
     * 检测条形码
     * @param rootFrameData         待分析图片
     * @param rootFrameWidth        待分析图片宽度
     * @param rootFrameHeight       待分析图片高度
     * return                       条形码的对应结果
     */
    private fun detectBarcode(
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int
    ): LegacyBarcodeResult? {
        // A null frame, or a detector that is not yet created or has been released, yields null
        // without scanning.
        val data = rootFrameData ?: return null
        val detector = detector ?: return null
        return try {
            detector.scanRgba(data, rootFrameWidth, rootFrameHeight)?.toCodeResult()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "条形码检测错误: ${e.message}", e)
            null
        }
    }

    /**
     * Copies the scanner result field by field, converting only the format to an integer flag.
     */
    private fun BarcodeResult.toCodeResult(): LegacyBarcodeResult = LegacyBarcodeResult(
        format = format.toFormatFlag(),
        value = value,
        rawValue = rawValue,
        boundingBox = boundingBox,
        scanTime = scanTime
    )

    /**
     * Each listed format maps to a distinct power of two from 1 to 4096, for example QR_CODE to
     * 256, which is 1 shl 8. The two HMS scan types use HmsScanBase constants, and any other
     * format gives -1.
     */
    private fun CodeFormat.toFormatFlag(): Int {
        return when (this) {
            CodeFormat.CODE_128 -> 1
            CodeFormat.CODE_39 -> 2
            CodeFormat.CODE_93 -> 4
            CodeFormat.CODABAR -> 8
            CodeFormat.DATA_MATRIX -> 16
            CodeFormat.EAN_13 -> 32
            CodeFormat.EAN_8 -> 64
            CodeFormat.ITF -> 128
            CodeFormat.QR_CODE -> 256
            CodeFormat.UPC_A -> 512
            CodeFormat.UPC_E -> 1024
            CodeFormat.PDF_417 -> 2048
            CodeFormat.AZTEC -> 4096
            CodeFormat.MULTI_FUNCTIONAL_SCAN_TYPE -> HmsScanBase.MULTI_FUNCTIONAL_SCAN_TYPE
            CodeFormat.WX_SCAN_TYPE -> HmsScanBase.WX_SCAN_TYPE
            else -> -1
        }
    }

    /**
     * Either flag makes a repeated or concurrent call return without creating a second detector.
     */
    override fun init() {
        if (initialized.get() || initializing.get()) {
            return
        }
        TaggedLog.info(TAG, "init ${Thread.currentThread().id}:${Thread.currentThread().name}")
        initializing.set(true)
        // The !! throws NullPointerException if Axis has no ImgProcessService registered.
        val service = Axis.getService(ImgProcessService::class.java)!!
        // Requests a barcode detector with a 500 ms timeout and three SDKs in the listed order.
        detector = service.createCodeDetector(
            type = CodeType.BARCODE,
            timeout = 500L,
            sdkList = arrayOf(ScanSdk.MLKIT, ScanSdk.HUAWEI, ScanSdk.ZXING)
        )
        initialized.set(true)
        initializing.set(false)
        TaggedLog.info(TAG, "条形码识别器初始化完成")
    }

    /**
     * processing and newDataReady are left untouched, and clearing initialized makes the next
     * processData call init again.
     */
    override fun release() {
        TaggedLog.info(
            TAG,
            "release ${Thread.currentThread().id}:${Thread.currentThread().name}"
        )
        detector?.release()
        detector = null
        initialized.set(false)
        initializing.set(false)
        frameData = null
        cacheData = null
    }

    companion object {
        private const val TAG = "[ExoAnalysis] ExoMLKitBarcodeProcessor"
    }
}
