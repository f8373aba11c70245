/*
 * Runs a capture-standard detector over camera frames and publishes pass/fail results for each
 * item to CaptureStandardProvider. Callers load models through loadModel or detect and supply the
 * objects to check through setDetectObjectList. processData then sends the RGBA frame, a rotation
 * and the object list as JSON to the detector, parses the JSON map it returns (keyed by item name)
 * and turns each entry into a CapStdDetResultItem. init starts observing device orientation on the
 * main thread and release stops it; that rotation is used when the watermark orientation setting
 * is not AUTO. Atomic flags keep processData from overlapping itself and make it wait until init
 * has run.
 */
package com.ai.marki.camera2.exoeffect.detect

import androidx.lifecycle.Observer
import com.ai.prirolia.CaptureStandardDetector
import com.ai.prirolia.LiveAiDetectObject
import com.ai.prirolia.bean.LiveAiDetectionResult
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResultItem
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.toJson
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.google.gson.reflect.TypeToken
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves both as the analysis processor producing String results and as the observer that receives
 * device orientation Angle values.
 */
class ExoCaptureStandardProcessor(var analysisInfo: AnalysisInfo? = null) :
    AnalysisProcessor<String>, Observer<Angle> {
    companion object {
        const val CATEGORY = "[ExoAnalysis] ExoCaptureStandard"
    }

    /**
     * Created lazily by whichever of loadModel or detect runs first, and shared by both
     * afterwards.
     */
    private var detector: CaptureStandardDetector? = null

    /**
     * Copy-on-write, so iterations in processData see a stable snapshot even while
     * setDetectObjectList clears and refills the list.
     */
    private val detectObjectList = CopyOnWriteArrayList<LiveAiDetectObject>()

    /**
     * Written by onChanged; holds only 0, 90, 180 or 270.
     */
    private var rotationDegrees: Int = 0
    /**
     * Read from settings in init; stays AUTO until then or when the service is missing.
     */
    private var orientationType = OrientationType.AUTO

    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)
    private val processing = AtomicBoolean(false)

    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    fun loadModel(modelName: String) {
        if (detector == null) {
            detector = CaptureStandardDetector()
        }
        detector?.initModel(modelName)
    }

    fun detect(
        modelName: String,
        inputW: Int,
        nmsThreshold: Float,
        filePaths: MutableList<String>
    ): Int {
        if (detector == null) {
            detector = CaptureStandardDetector()
        }
        // Passes through the detector's status code; -1 is the fallback when there is no detector.
        return detector?.loadModel(modelName, inputW, nmsThreshold, filePaths) ?: -1
    }

    override fun processData(
        data: ByteArray?,
        rowStride: Int,
        w: Int,
        h: Int,
        angle: Int,
        dataRoot: ByteArray?,
        rowStrideRoot: Int,
        hRoot: Int
    ): String? {
        val detectionRecs = "" // Initialize as empty string
        // A frame that arrives while another is still being processed gets null and is dropped.
        if (!processing.compareAndSet(false, true)) {
            return null
        }
        try {

            if (!initialized.get()) {
                // The first frame only triggers init and yields null; the finally block clears
                // processing so the next frame can run detection.
                init()
                return null
            }

            // With no frame or no detect objects, the detector is not called and nothing is
            // published.
            if (data == null || detectObjectList.isEmpty()) {
                processing.set(false)
                return detectionRecs
            }

            processing.set(true)
            // A fixed watermark orientation uses the rotation reported by the orientation detector
            val angleNew = if (orientationType == OrientationType.AUTO) {
                angle
            } else {
                rotationDegrees
            }

            // Example: with a fixed watermark orientation and the device at ROTATE_90, angleNew is
            // 90 whatever angle the frame reports.
            val detectionResults = detector?.detectMultiRGBA(
                data, w, h, detectObjectList.toJson(), angleNew
            )
            // The TypeToken keeps the generic Map type so Gson can build LiveAiDetectionResult
            // values.
            val type = object : TypeToken<Map<String, LiveAiDetectionResult>>() {}.type
            val detections =
                GsonUtils.fromJsonType<Map<String, LiveAiDetectionResult>>(
                    detectionResults,
                    type
                )
            val detResultItemList = arrayListOf<CapStdDetResultItem>()
            // A null parse result throws here and is caught below, so the frame returns the empty
            // string and no results are published.
            for (detection in detections!!) {
                TaggedLog.warn(CATEGORY, "CaptureStandardDetector result=${detection.key}=${detection.value}")
                // 0 = passed, 1 = not passed
                val result = if (detection.value.isPassed()) 0 else 1
                // The description comes from the item whose name equals the result key, in the
                // first detect object that includes one. It falls back to an empty string.
                val desc = detectObjectList.map { DetectObject ->
                    DetectObject.detItems
                }.firstOrNull { detItems ->
                    detItems != null && detItems.isNotEmpty() && detItems.any {
                        // Example: for key "x" with objects A(items [y]) and B(items [x]), A is
                        // skipped and desc comes from B's item x.
                        it?.name == detection.key
                    }
                }?.firstOrNull { item ->
                    item?.name == detection.key
                }?.desc ?: ""
                val detResultItem = CapStdDetResultItem(
                    CapStdDetItem(
                        detection.key,
                        desc),
                    null,
                    result,
                    detection.value.successBoxes,
                    detection.value.failureBoxes
                )
                detResultItemList.add(detResultItem)
            }
            // All items of this frame are handed over in a single call.
            CaptureStandardProvider.instance.updateDetResults(detResultItemList)
            return ""
        } catch (e: Exception) {
            TaggedLog.error(
                "CaptureStandardDetector",
                "processData Exception=" + e.message,
                e)
        } finally {
            processing.set(false)
        }
        return detectionRecs
    }

    override fun init() {
        // init does its work once; release clears initialized so it can run again.
        if (!initialized.get() && !initializing.get()) {
            TaggedLog.info(
                CATEGORY,
                "init ${Thread.currentThread().id}:${Thread.currentThread().name}"
            )

            initializing.set(true)

            val settingService = Axis.getService(SettingService::class.java)
            orientationType = settingService?.getWatermarkOrientationType(true) ?: OrientationType.AUTO

            // observeForever must be called on the main thread. The current value is applied first
            // so rotationDegrees is set without waiting for the next change. initialized is set
            // before this runs, so early frames may still use rotation 0.
            AppCoroutineScope.launch(Dispatchers.Main) {
                orientationDetector.orientationLiveData.value?.let { onChanged(it) }
                orientationDetector.orientationLiveData.observeForever(this@ExoCaptureStandardProcessor)
            }

            initializing.set(false)
            initialized.set(true)
        }
    }

    override fun updateProcessor(configs: Map<String, Any>) {
    }

    override fun consumeCacheData(): String? {
        return ""
    }

    fun unloadModel(modelName: String) {
        detector?.destroyModel(modelName)
    }

    /**
     * Replaces the whole list rather than merging. Failures are logged and not rethrown.
     */
    fun setDetectObjectList(detList: List<LiveAiDetectObject>) {
        try {
            detectObjectList.clear()
            detectObjectList.addAll(detList)
            detectObjectList.forEach {
                TaggedLog.info(CATEGORY, "detectObject=$it")
            }
        } catch (e: Exception) {
            TaggedLog.error(
                CATEGORY,
                "setLiveAiDetectObjectList Exception=" + e.message,
                e
            )
        }
    }

    /**
     * Resetting the flags makes the next processData call run init again, which re-reads the
     * setting and registers the observer again.
     */
    override fun release() {
        processing.set(false)
        initialized.set(false)
        initializing.set(false)

        AppCoroutineScope.launch(Dispatchers.Main) {
            // Removed on the main thread, the same thread that registered it.
            orientationDetector.orientationLiveData.removeObserver(this@ExoCaptureStandardProcessor)
        }
    }

    override fun hasNewData(): Boolean = false

    override fun isProcessing(): Boolean = false

    override fun getMAnalysisInfo(): AnalysisInfo? = analysisInfo

    /**
     * Null or any other Angle value maps to 0.
     */
    override fun onChanged(value: Angle?) {
        rotationDegrees = when (value) {
            Angle.ROTATE_90 -> 90
            Angle.ROTATE_180 -> 180
            Angle.ROTATE_270 -> 270
            else -> 0
        }
    }

}
