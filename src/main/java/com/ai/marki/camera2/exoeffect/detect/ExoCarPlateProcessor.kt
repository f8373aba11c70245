/*
 * Runs car plate detection on preview frames from the camera analysis pipeline and publishes each
 * result to CarPlateAnalyseProvider. A frame is analysed only once the processor is ready; a frame
 * that arrives before that runs init and is dropped. init reads the watermark orientation setting
 * and subscribes to the device orientation LiveData, whose onChanged keeps rotation in degrees for
 * use when the setting is not AUTO. release clears the ready flag and unsubscribes, so the next
 * frame runs init again.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.os.SystemClock
import androidx.lifecycle.Observer
import com.ai.prirolia.CarPlateDetector
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.concurrent.atomic.AtomicBoolean

class ExoCarPlateProcessor(
    private val mAnalysisInfo: AnalysisInfo?, private val getLensFacing: (() -> LensFacing)?
) : AnalysisProcessor<String>, Observer<Angle> {

    /**
     * Set by init and cleared by release; while false, processData calls init instead of
     * detecting.
     */
    private val ready = AtomicBoolean(false)

    private val initializing = AtomicBoolean(false)

    /**
     * Reported through isProcessing; while true, a further processData call returns null at once
     * without reading the frame.
     */
    private val processing = AtomicBoolean(false)

    /**
     * Device rotation in degrees (0, 90, 180 or 270), written by onChanged on the main thread and
     * used only when orientationType is not AUTO.
     */
    private var rotation = 0
    private var orientationType = OrientationType.AUTO
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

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

        TaggedLog.info(
            TAG,
            "processData start data.size=${inputImageData?.size},inputWidth=$inputWidth,imgWidth=$imgWidth,imgHeight=$imgHeight, orientation=$orientation"
        )

        // A frame arriving while another is in flight is skipped with null.
        if (processing.get()) {
            return null
        }

        processing.set(true)

        // The first frame after creation or release only runs init and yields no result; detection
        // starts with the next frame.
        if (!ready.get()) {
            init()
            processing.set(false)
            return null
        }

        val startTime = SystemClock.elapsedRealtime() //起始时间
        val inputBytes = inputImageData
        if (inputBytes == null) {
            TaggedLog.error(TAG, "inputImageData == null")
            processing.set(false)
            return null
        }

        processing.set(true)

        // Front-lens frames are flagged as mirrored; with no lens callback this is false.
        var isMirror = getLensFacing?.invoke() == LensFacing.FRONT
        val isRealtimeAIEnable = CarPlateAnalyseProvider.realtimeEnabled
        //使用实时AI
        if (isRealtimeAIEnable) {
            // In AUTO mode the frame's own orientation is passed; otherwise the detector rotation
            // is used, e.g. ROTATE_270 gives 270 whatever the frame reports.
            val detector = if (orientationType == OrientationType.AUTO) {
                CarPlateDetector.detectRGBA(inputBytes, imgWidth, imgHeight, orientation, 0f, isMirror)
            } else {
                CarPlateDetector.detectRGBA(inputBytes, imgWidth, imgHeight, rotation, 0f, isMirror)
            }
            if (orientationType == OrientationType.AUTO) {
                CarPlateAnalyseProvider.setData(detector, true)
            } else {
                // The provider gets the same rotation that was used for detection.
                CarPlateAnalyseProvider.setData(detector, true, rotation)
            }

        } else {
            TaggedLog.info(TAG, "processData realtimeEnable=$isRealtimeAIEnable")
        }

        processing.set(false)
        TaggedLog.info(
            TAG,
            "AnalysisCheck processData end cost ${SystemClock.elapsedRealtime() - startTime}ms,${Thread.currentThread().id}:${Thread.currentThread().name},inputWidth=$inputWidth,imgWidth=$imgWidth,imgHeight=$imgHeight"
        )

        // An empty string marks a handled frame, while null marks a skipped one.
        return ""
    }

    override fun init() {
        TaggedLog.info(TAG, "init")
        orientationType =
            Axis.getService(SettingService::class.java)?.getWatermarkOrientationType(true)?:OrientationType.AUTO
        // LiveData observers have to be registered on the main thread
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            // Seeds rotation from the current value before subscribing to later changes.
            orientationDetector.orientationLiveData.value?.let { onChanged(it) }
            orientationDetector.orientationLiveData.observeForever(this@ExoCarPlateProcessor)
        }
        // The orientation setting and the subscription above run on every call; only the flag
        // switch below is guarded.
        if (ready.get() || initializing.get()) return

        TaggedLog.info(TAG, "init ${Thread.currentThread().id}:${Thread.currentThread().name}")
        initializing.set(true)
        ready.set(true)
        initializing.set(false)
    }

    override fun release() {
        TaggedLog.info(TAG, "release ${Thread.currentThread().id}:${Thread.currentThread().name}")
        ready.set(false)
        initializing.set(false)
        // Unsubscribes on the main thread, matching the registration in init.
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            orientationDetector.orientationLiveData.removeObserver(this@ExoCarPlateProcessor)
        }
    }

    /**
     * Results go straight to CarPlateAnalyseProvider in processData, so nothing is cached here.
     */
    override fun consumeCacheData(): String? {
        return ""
    }

    override fun getMAnalysisInfo(): AnalysisInfo? {
        return mAnalysisInfo
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    override fun hasNewData(): Boolean {
        return false
    }

    override fun isProcessing(): Boolean {
        return processing.get()
    }

    /**
     * Maps the detector's Angle to degrees; null or any other value becomes 0.
     */
    override fun onChanged(angle: Angle?) {
        rotation = when (angle) {
            Angle.ROTATE_90 -> 90
            Angle.ROTATE_180 -> 180
            Angle.ROTATE_270 -> 270
            else -> 0
        }
    }
    companion object {
        private const val TAG = "[ExoAnalysis] ExoCarPlateProcessor"
    }
}
