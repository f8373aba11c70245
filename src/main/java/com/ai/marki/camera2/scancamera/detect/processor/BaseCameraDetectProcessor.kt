/*
 * Detection frames pass through a set of atomic flags and are then handed to a detector chosen by
 * detectMode. processData rejects malformed frames and records a darkness percentage. It then
 * drops frames while a detection is pending or once one has completed. The first frame that gets
 * through only runs init, which fills the mode-to-detector map. Later frames go to
 * processors[detectMode] with an inner callback that sets completed for a usable result of the
 * current mode and clears processing in every case. Mode detectors receive this instance so they
 * can call averagePoint, and onChanged turns orientation events into rotationDegrees.
 */
package com.ai.marki.camera2.scancamera.detect.processor

import android.graphics.PointF
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.setting.api.OrientationType
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.util.RuntimeInfo

// 识别处理器基类.
class BaseCameraDetectProcessor(
    private val mAnalysisInfo: AnalysisInfo?,
    // 处理回调接口.
    private val mProcessCallback: DetectLiveAiProcessCallback?
) : AnalysisProcessor<String>, Observer<Angle> {

    companion object {
        private const val TAG = "DetectProcessor-Base"
    }

    // 初始化状态.
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    // 处理完成状态.
    private val completed: AtomicBoolean = AtomicBoolean(false)

    // 正在初始化状态.
    private val initializing: AtomicBoolean = AtomicBoolean(false)

    // 正在处理状态.
    private val processing: AtomicBoolean = AtomicBoolean(false)

    // 旋转角度.
    var rotationDegrees: Int = 0

    // 设备旋转状态.
    var orientationType: OrientationType = OrientationType.AUTO
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    // 亮度值.
    var luminosity: Double = 0.0

    // 识别模式处理器集合.
    private val processors: HashMap<CameraDetectMode, ICameraDetectProcessor> = HashMap()

    // 当前识别模式.
    var detectMode: CameraDetectMode = CameraDetectMode.UNIVERSAL_MODE

    /**
     * 平均点
     * @param points
     * @return
     */
    fun averagePoint(points: List<PointF>): PointF {
        // Averages x and y in doubles, so corners (0,0), (4,0), (4,2), (0,2) give (2,1); an empty
        // list divides by zero and yields NaN coordinates.
        var sumX = 0.0
        for (p in points) {
            sumX += p.x
        }
        val centerX: Double = sumX / points.size
        var sumY = 0.0
        for (p in points) {
            sumY += p.y
        }
        val centerY: Double = sumY / points.size
        return PointF(centerX.toFloat(), centerY.toFloat())
    }

    /**
     * 更新亮度值
     * @param inputData
     */
    private fun updateLuminosity(inputData: ByteArray?) {
        if (inputData == null) {
            return
        }
        // The stored value is the percentage of bytes below 100, so higher means darker: 250 such
        // bytes out of 1000 give 25.0; masking with 0xFF reads each signed byte as 0..255.
        val threshold = 100
        var darkPixelCount = 0
        for (pixel in inputData) {
            val luma = pixel.toInt() and 0xFF
            if (luma < threshold) {
                darkPixelCount++
            }
        }
        val darknessRatio: Double = darkPixelCount.toDouble() / inputData.size.toDouble() * 100.0
        // The outer callback is told only when the percentage differs exactly from the last stored
        // one.
        if (darknessRatio != luminosity) {
            luminosity = darknessRatio
            mProcessCallback?.onLuminosityChange(luminosity)
        }
    }

    /**
     * 识别处理（主入口）.
     *
     * @param inputImageData    原始图片数据.
     * @param inputWidth        原始图片数据宽.
     * @param imgWidth          原始图片宽.
     * @param imgHeight         原始图片高.
     * @param orientation       原始图片旋转度.
     * @param rootFrameData     根帧图像数据.
     * @param rootFrameWidth    根帧图像宽.
     * @param rootFrameHeight   根帧图像高.
     * @return String           返回消费的数据.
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
        TaggedLog.i(
            TAG,
            "processData start inputImageData.size=${inputImageData?.size}" +
                ",inputWidth=$inputWidth,imgHeight=$imgHeight, orientation=$orientation" +
                ",rootFrameData.size=${rootFrameData?.size},rootFrameWidth=$rootFrameWidth" +
                ",rootFrameHeight=$rootFrameHeight"
        )
        // Taken before any gating so the asynchronous callback can log the full cost of the frame.
        val startTime = SystemClock.elapsedRealtime()

        // 最新局部帧数据处理.
        if (inputImageData == null
            || inputWidth <= 0
            || imgWidth <= 0
            || imgHeight <= 0
            || rootFrameData == null
            || rootFrameWidth <= 0
            || rootFrameHeight <= 0
        ) {
            TaggedLog.e(TAG, "分析流数据有误")
            processing.set(false)
            completed.set(false)
            return null
        }
        // Luminosity is updated for every well-formed frame, including ones that are then dropped
        // below.
        updateLuminosity(inputImageData)

        // Only one frame is in flight at a time; frames arriving while an earlier detection is
        // pending return null and are skipped.
        if (processing.get()) {
            TaggedLog.i(TAG, "正在处理中...")
            return null
        }

        // Once a matching result has been reported, later frames are ignored until a malformed
        // frame clears completed.
        if (completed.get()) {
            TaggedLog.i(TAG, "处理已完成")
            return null
        }

        processing.set(true)
        // The first accepted frame only builds the detectors and is then dropped, so detection
        // starts with the next frame.
        if (!initialized.get()) {
            init()
            processing.set(false)
            return null
        }
        processing.set(true)
        val processor = processors[detectMode]
        processor?.processData(
            inputImageData,
            inputWidth,
            imgWidth,
            imgHeight,
            orientation,
            rootFrameData,
            rootFrameWidth,
            rootFrameHeight,
            callback = object : DetectLiveAiProcessCallback {
                override fun onCameraDetectComplete(result: CameraDetectResult) {
                    TaggedLog.i(TAG, "processor result=$result")
                    // 一旦发现符合的结果,立即返回.
                    if (!completed.get() && result.detectMode == detectMode) {
                        if (result.resultData?.size ?: 0 > 0
                            && result.resultWidth > 0
                            && result.resultHeight > 0
                            && result.points.isNotEmpty()
                        ) {
                            completed.set(true)
                            mProcessCallback?.onCameraDetectComplete(result)
                        }
                    }
                    // Cleared for matching and rejected results alike, so the next frame can be
                    // processed.
                    processing.set(false)
                    TaggedLog.i(TAG, "AnalysisCheck processData end cost ${SystemClock.elapsedRealtime() - startTime}ms," +
                        "${Thread.currentThread().id}:${Thread.currentThread().name}")
                }

                override fun onLuminosityChange(luma: Double) {
                }
            }
        )
        // An empty string tells the caller the frame was taken, while null means it was skipped.
        return ""
    }

    override fun init() {
        TaggedLog.i(TAG, "init")
        // The map is refilled before the guard, so every call replaces the detector instances even
        // when already initialized.
        processors[CameraDetectMode.UNIVERSAL_MODE] = DetectUniversalOcrProcessor(this)
        processors[CameraDetectMode.BARCODE_MODE] = DetectBarcodeProcessor(this)
        processors[CameraDetectMode.CAR_PLATE_MODE] = CarPlateDetectProcessor(this)

        // The guard makes repeated calls leave the flags unchanged; completed and processing are
        // not touched here.
        if (initialized.get() || initializing.get()) {
            return
        }
        TaggedLog.i(TAG, "init ${Thread.currentThread().id}:${Thread.currentThread().name}")
        initializing.set(true)
        initialized.set(true)
        initializing.set(false)
    }

    override fun release() {
        TaggedLog.i(TAG, "release ${Thread.currentThread().id}:${Thread.currentThread().name}")
        // Clearing initialized makes the next accepted frame run init again; completed and
        // processing keep their values.
        initialized.set(false)
        initializing.set(false)
    }

    override fun consumeCacheData(): String? {
        return ""
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    override fun getMAnalysisInfo(): AnalysisInfo? {
        return this.mAnalysisInfo
    }

    /*
     * 设备方向监听回调.
     */
    override fun onChanged(angle: Angle?) {
        // Null or any other angle maps to 0 degrees.
        rotationDegrees = when (angle) {
            Angle.ROTATE_90 -> 90
            Angle.ROTATE_180 -> 180
            Angle.ROTATE_270 -> 270
            else -> 0
        }
    }

    override fun hasNewData(): Boolean {
        return false
    }

    override fun isProcessing(): Boolean {
        return processing.get()
    }
}
