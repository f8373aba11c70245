/*
 * Feeds preview frames to the live AI model described by liveAICfg through LiveAIService and
 * publishes the output to LiveAIAnalyseProvider, keyed by the config's arch and model names. A
 * frame that arrives before the processor is ready runs init and is dropped. init loads the
 * watermark orientation setting and starts listening to device orientation. release stops
 * listening and makes the next frame run init again. A frame is forwarded only when realtime
 * analysis is enabled and the service reports the model as loaded.
 */
package com.ai.marki.camera2.exoeffect.detect

import androidx.lifecycle.Observer
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.live_ai.api.LiveAIAnalyseProvider
import com.ai.marki.live_ai.api.LiveAIService
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.galvolia.prirolia.jni.LiveAICfg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.concurrent.atomic.AtomicBoolean

class ExoLiveAIProcessor(
    private val mAnalysisInfo: AnalysisInfo?,
    private val liveAICfg: LiveAICfg,
    private val getLensFacing: (() -> LensFacing)?
) : AnalysisProcessor<String>, Observer<Angle> {

    /**
     * Wall-clock start of the current frame, used only for the timing log at the end of
     * processData.
     */
    private var startTime = 0L
    private val ready = AtomicBoolean(false)

    private val initializing = AtomicBoolean(false)

    private val processing = AtomicBoolean(false)


    private var rotation = 0

    private var orientationType = OrientationType.AUTO
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Looked up once on first use; if it is null, no frame is forwarded.
     */
    private val liveAIService by lazy {
        Axis.getService(LiveAIService::class.java)
    }

    override fun processData(
        inputImageData: ByteArray?, inputWidth: Int, imgWidth: Int, imgHeight: Int, orientation: Int, rootFrameData: ByteArray?,
        rootFrameWidth: Int, rootFrameHeight: Int
    ): String? {

        // Overlapping calls return null instead of waiting.
        if (processing.get()) {
            return null
        }

        processing.set(true)

        // A frame received before init has run only triggers init; analysis begins with the
        // following frame.
        if (!ready.get()) {
            init()
            processing.set(false)
            return null
        }

        val inputBytes = inputImageData
        if (inputBytes == null) {
            processing.set(false)
            return null
        }
        processing.set(true)
        startTime = System.currentTimeMillis()

        // Mirroring is requested for the front lens only; a missing callback counts as not front.
        var isMirror = getLensFacing?.invoke() == LensFacing.FRONT

        val isRealtimeAIEnable = LiveAIAnalyseProvider.isEnabled()
        //使用实时AI
        if (isRealtimeAIEnable) {
            // AUTO passes the frame orientation; a fixed setting passes the sensor rotation, e.g.
            // ROTATE_90 gives 90.
            if (orientationType == OrientationType.AUTO) {
                // Without a loaded model the frame is dropped and the provider is left unchanged.
                if (liveAIService?.hasLoadModel(liveAICfg) == true) {
                    val detector = liveAIService?.forwardRGBA(liveAICfg, inputBytes, imgWidth, imgHeight, orientation, isMirror)
                    // Null arch or model names are sent as empty strings.
                    LiveAIAnalyseProvider.setData(liveAICfg.arch ?: "", liveAICfg.model ?: "", detector, true)
                }

            } else {
                if (liveAIService?.hasLoadModel(liveAICfg) == true) {
                    val detector = liveAIService?.forwardRGBA(liveAICfg, inputBytes, imgWidth, imgHeight, rotation, isMirror)
                    LiveAIAnalyseProvider.setData(liveAICfg.arch ?: "", liveAICfg.model ?: "", detector, true, rotation)
                }
            }
        }
        // Logged for every non-skipped frame, whether or not the model ran.
        TaggedLog.info(TAG, "ExoLiveAIProcessor processData end (${liveAICfg.arch}, ${liveAICfg.model}), ${System.currentTimeMillis() - startTime}ms")
        processing.set(false)

        return ""
    }

    override fun init() {
        TaggedLog.info(TAG, "ExoLiveAIProcessor init ${Thread.currentThread().id}:${Thread.currentThread().name}")
        orientationType =
            Axis.getService(SettingService::class.java)?.getWatermarkOrientationType(true)?:OrientationType.AUTO
        // LiveData observers have to be registered on the main thread
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            orientationDetector.orientationLiveData.value?.let { onChanged(it) }
            orientationDetector.orientationLiveData.observeForever(this@ExoLiveAIProcessor)
        }
        // Everything above repeats on each call; only the ready switch is guarded.
        if (ready.get() || initializing.get()) return

        TaggedLog.info(TAG, "init ${Thread.currentThread().id}:${Thread.currentThread().name}")
        initializing.set(true)
        ready.set(true)
        initializing.set(false)
    }

    override fun release() {
        TaggedLog.info(TAG, "ExoLiveAIProcessor release ${Thread.currentThread().id}:${Thread.currentThread().name}")
        ready.set(false)
        initializing.set(false)
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            orientationDetector.orientationLiveData.removeObserver(this@ExoLiveAIProcessor)
        }
    }

    /**
     * Output is pushed to the provider in processData, so there is never cached data to hand back.
     */
    override fun consumeCacheData(): String {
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
     * Converts the Angle to degrees; null or an unlisted value gives 0.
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
        private const val TAG = "[ExoAnalysis] ExoLiveAIProcessor"
    }
}
