/*
 * Measures preview frame brightness and reports it through the listener instead of returning data.
 * processData returns null on every path, hasNewData is always false, and consumeCacheData is
 * always null. Null or empty input is ignored, as are frames arriving while a picture is being
 * taken. NightModeConfigParams.brightnessDetectEnabled selects the mode. Enabled, the average
 * brightness from LowLightCurveEnhancer is mapped to a darkness score. Disabled, it reports the
 * percentage of bytes below 100.
 */
package com.ai.marki.camera2.exoeffect.detect

import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.galvolia.camera.lowlight.LowLightCurveEnhancer
import java.util.concurrent.atomic.AtomicBoolean

class PreviewQualityProcessor(
    private val analysisInfo: AnalysisInfo?,
    private val listener: PreviewQualityAnalysisListener?
) :
    AnalysisProcessor<String> {


    /**
     * Set to true while a frame is analysed and read by isProcessing; the skip paths leave it
     * unchanged.
     */
    private val processing = AtomicBoolean(false)

    /**
     * 分析图像
     * @param inputImageData        输入图片
     * @param inputWidth            输入图片宽度
     * @param imgWidth              原始图片宽度
     * @param imgHeight             原始图片高度
     * @param rootFrameData         待分析图片
     * @param rootFrameWidth         待分析图片宽度
     * @param rootFrameHeight         待分析图片高度
     * @param orientation           待分析图片角度
     * @return String?              返回 null（亮度结果通过 listener 回调）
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
    ): String? = inputImageData?.takeIf { it.isNotEmpty() }?.let { inputImageData ->
        //拍照中不进行亮度监听
        val captureStatus: CaptureStatus? = listener?.getCaptureStatus()
        if (captureStatus === CaptureStatus.TAKE_PICTURE_ING) {
            TaggedLog.debug(
                TAG,
                "processData, captureStatus=" + captureStatus + " , return null"
            )
            // Returns before the flag is set, so a skipped frame never marks the processor busy.
            return null
        }
        processing.set(true)
        //亮度检测开关
        if (NightModeConfigParams.brightnessDetectEnabled) {
            val brightness = LowLightCurveEnhancer.getAverageBrightness(
                inputImageData,
                imgWidth, imgHeight
            )
            var covertBrightness = 0.0
            // Only averages below 70 give a non-zero score: 0 maps to 100, 40 to 80, and 69 to
            // 65.5, while 70 or more reports 0.
            if (brightness < 70) {
                covertBrightness = 100.0 - brightness * 0.5
            }
            TaggedLog.debug(
                TAG, "processData, brightness=" + brightness + ", covertBrightness=" +
                        covertBrightness
            )
            listener?.onLuminosityChange(covertBrightness)
            processing.set(false)
        } else {
            // 亮度检测兼容老方法：统计亮度低于 100 的像素占比
            val bytes = inputImageData
            // Every byte of the buffer is counted, not imgWidth by imgHeight, so the divisor is
            // the full array length.
            val bufferSize = bytes.size
            val data = ArrayList<Int>(bytes.size)
            // The 0xFF mask turns signed bytes into 0 to 255. Without it, values of 128 and above
            // would go negative and count as dark.
            bytes.forEach {
                data.add(it.toInt() and 0xFF)
            }
            // For example, 250 bytes below 100 out of 1000 gives 0.25, reported as 25.0.
            val luma = data.count {
                it < 100
            }.toDouble() / bufferSize
            val luminosity = luma * 100.0
            TaggedLog.debug(TAG, "processData, luma=" + luminosity)
            listener?.onLuminosityChange(luminosity)
            processing.set(false)
        }
        null
    }

    override fun getMAnalysisInfo(): AnalysisInfo? = analysisInfo

    override fun hasNewData(): Boolean {
        return false
    }

    override fun init() {
    }

    /**
     * 接口指示 [PreviewQualityProcessor] 是否正在处理中
     * @return Boolean
     */
    override fun isProcessing(): Boolean {
        return processing.get()
    }

    override fun consumeCacheData(): String? = null

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    override fun release() {
    }

    companion object {
        private const val TAG = "PreviewQualityProcessor"
    }

}
