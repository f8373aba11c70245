/*
 * Shows and hides two flash hint banners from the preview's measured brightness.
 * applyPreviewQualityFilter checks the flash mode, camera mode and lens, then installs a
 * preview-only effect and binds an Analyzer to the preview view. The Analyzer's listener feeds
 * each luma value to handleLuminosityChange, which passes it on to the auto-brightness control and
 * decides which banner to show. applyConfiguration hides banners whenever the mode, capture state
 * or flash mode makes them stale. filterInfo and analysisConfig hold the current effect and
 * analyzer so that they can be removed again by removeFilter or by the next apply.
 */
package com.ai.marki.camera2.task.control

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.Configuration
import com.ai.marki.camera2.biz.analysis.CameraEffectEx
import com.ai.marki.camera2.biz.analysis.PreviewQualityAnalysisViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.exoeffect.detect.PreviewQualityAnalysisListener
import com.ai.marki.camera2.exoeffect.detect.PreviewQualityProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.autobrightnessfilter.TaskAutoBrightnessFilterViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import java.io.File
import kotlinx.coroutines.launch

class TaskPreviewQualityAnalysisViewControl(owner: TaskCameraFragment) : ViewControl(owner) {
    companion object {
        private const val TAG = "TaskPreviewQualityAnalysis"
        /**
         * The map lives in the companion object, so a dismissal made by one instance also holds
         * for later instances. showEnableFlashModeTips shows the banner only for modes whose key
         * is present and not false. PUZZLE_CAPTURE is not a key until disableAnalysisForModes adds
         * it as false.
         */
        private var modeAnalysisEnabled = mutableMapOf(
            CameraMode.TAKE_PICTURE to true,
            CameraMode.RECORD_VIDEO to true
        )
    }

    /**
     * Holds the effect id and effect added by the last successful apply. An id of -1 means there
     * is nothing to remove.
     */
    private var filterInfo: CameraEffectEx? = null
    private var analysisConfig: Analyzer? = null
    private var listener: PreviewQualityAnalysisListener? = null

    /**
     * The stub is inflated on first access, and lazy keeps the result, null included, for the life
     * of this control. A ViewStub can be inflated only once, so it must not be inflated anywhere
     * else.
     */
    private val mFlashEnableTipsLayout: View? by lazy {
        try {
            val stub = owner.view?.findViewById<ViewStub>(R.id.flashEnableTipsStub)
            val layout = stub?.inflate()
            layout?.findViewById<View>(R.id.flashTipsCloseBtn)?.let {
                it.setOnClickListener {
                    TaggedLog.i(TAG, "mFlashEnableTipsLayout: click close tips")
                    hideEnableFlashModeTips()
                    disableAnalysisForModes()
                }
            }
            // The enable button hides the banner and switches the flash on for the current mode:
            // ON for photo and puzzle, TORCH for video. Other modes only hide the banner.
            layout?.findViewById<View>(R.id.flashTipsEnableBtn)?.let {
                it.setOnClickListener {
                    mFlashEnableTipsLayout?.visibility = View.GONE
                    when (cameraMode) {
                        CameraMode.TAKE_PICTURE, CameraMode.PUZZLE_CAPTURE -> {
                            taskViewControls.getControl(TaskConfigViewControl::class.java)
                                ?.setFlashMode(FlashMode.ON)
                            StatisticManager.reportClick("170059")
                        }

                        CameraMode.RECORD_VIDEO -> {
                            taskViewControls.getControl(TaskConfigViewControl::class.java)
                                ?.setFlashMode(FlashMode.TORCH)
                            StatisticManager.reportClick("170059")
                        }

                        else -> {}
                    }
                }
            }
            layout
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "mFlashEnableTipsLayout: create fail")
            null
        }
    }

    private val mFlashDisableTipsLayout: View? by lazy {
        try {
            val stub = owner.view?.findViewById<ViewStub>(R.id.flashDisableTipsStub)
            val layout = stub?.inflate()
            layout?.findViewById<View>(R.id.flashDisableTipsCloseBtn)?.let {
                it.setOnClickListener {
                    TaggedLog.i(TAG, "mFlashDisableTipsLayout: click close tips")
                    hideDisableFlashModeTips()
                    PreviewQualityAnalysisViewControl.disableTipsForModes()
                }
            }
            // This button turns the flash OFF only in TAKE_PICTURE mode, but it hides the banner
            // in every mode.
            layout?.findViewById<View>(R.id.flashDisableTipsBtn)?.let {
                it.setOnClickListener {
                    mFlashDisableTipsLayout?.visibility = View.GONE
                    when (cameraMode) {
                        CameraMode.TAKE_PICTURE -> {
                            taskViewControls.getControl(TaskConfigViewControl::class.java)?.setFlashMode(FlashMode.OFF)
                            PreviewQualityAnalysisViewControl.disableTipsForModes()
                        }

                        else -> {}
                    }
                }
            }
            layout
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "mFlashDisableTipsLayout: create fail")
            null
        }
    }

    /**
     * Both banners are hidden before the guards run, so an early return never leaves a stale
     * banner on screen. Each guard needs TaskConfigViewControl to be registered, because the
     * getters use !! and throw without it.
     */
    fun applyPreviewQualityFilter() {
        hideEnableFlashModeTips()
        hideDisableFlashModeTips()

        if (getCurrentFlashMode() == FlashMode.NIGHT) {
            TaggedLog.i(TAG, "applyPreviewQualityFilter: flashMode = night, return")
            return
        }
        if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            // 全景模式不增加预览质量检测特效
            TaggedLog.i(TAG, "applyPreviewQualityFilter: cameraMode = Panorama_Capture, return")
            return
        }
        if (getCurrentLensFacing() == LensFacing.FRONT) {
            TaggedLog.i(TAG, "applyPreviewQualityFilter: lesFacing = Front, return")
            return
        }
        // The actual install runs in a coroutine bound to the fragment lifecycle, so it is
        // cancelled if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            applyPreviewQualityFilterInternal(fragment.cameraPreviewView)
        }
    }

    /**
     * Returns true only when the effect package file exists and the analyzer was bound. It returns
     * false for a null preview view or a missing file.
     */
    fun applyPreviewQualityFilterInternal(cameraPreviewView: ICameraPreviewView?): Boolean {
        cameraPreviewView?.let { control ->
            TaggedLog.i(TAG, "applyPreviewQualityFilterInteral: invoke")
            // Any effect left from an earlier apply is removed first, so that repeated calls do
            // not stack detection effects.
            filterInfo?.takeIf { it.effectId != -1 }?.let {
                val filterId = it.effectId
                TaggedLog.i(
                    TAG,
                    "applyPreviewQualityFilter: [Filter]移除滤镜 filterId=$filterId,name=${it.effect.name}"
                )
                control.removeEffect(filterId)
            }

            // The effect is added before its file is checked, so the failure branch below must
            // remove it again.
            val filterId = control.addExoEffect(
                "PREVIEW_QUALITY_DETECH_EFFECT",
                WhichFilterGroup.OnlyPreview
            )
            val effect = CameraEffect.previewQualityDetectEffect()

            val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
            TaggedLog.i(TAG, "applyPreviewQualityFilter: effectId:${filterId}")

            if (effectPath?.isNotEmpty() == true && File(effectPath).exists()) {
                filterInfo = CameraEffectEx(filterId, effect)
                val exoIntent = mutableMapOf<Int, Any>(
                    10000 to filterId,
                    10005 to "PREVIEW_QUALITY_DETECH_EFFECT",
                    10001 to effectPath!!
                )

                // Analysis runs with a 1000 ms interval and an analysis side of 64, both passed to
                // the processor through analysisInfo.
                val analysisInfo = AnalysisInfo().apply {
                    this.filterId = filterId
                    this.intervalTime = 1000L
                    this.analysisSide = 64
                }
                listener = object : PreviewQualityAnalysisListener {
                    override fun onLuminosityChange(luma: Double) {
                        handleLuminosityChange(luma)
                    }

                    // Falls back to IDLE when no capture control is registered.
                    override fun getCaptureStatus(): CaptureStatus {
                        return taskViewControls.getControl(TaskCaptureViewControl::class.java)?.currentCaptureStatus
                            ?: CaptureStatus.IDLE
                    }
                }
                // Any previously bound analyzer is detached first. Otherwise the old listener
                // would go on reporting next to the new one.
                unbindPreviewAnalyzer(control)
                analysisConfig = Analyzer.Builder().apply {
                    effectId(filterId)
                    filterName("PREVIEW_QUALITY_DETECH_EFFECT")
                    analysisInfos(arrayListOf(analysisInfo))
                    processors(
                        arrayListOf(
                            PreviewQualityProcessor(
                                analysisInfo,
                                listener
                            )
                        )
                    )
                }.build()
                TaggedLog.i(TAG, "applyPreviewQualityFilter: bindAnalyzer")
                analysisConfig?.let {
                    // The analyzer is bound before the effect config map is pushed to the same
                    // filter id.
                    control.bindAnalyzer(it)
                    TaggedLog.i(TAG, "applyPreviewQualityFilter: updateExoEffectConf")
                    control.updateExoEffectConf(filterId, exoIntent)
                }

                return true
            } else {
                // Removes the effect added above. filterInfo is left unchanged in this branch.
                control.removeEffect(filterId)
                TaggedLog.e(
                    TAG,
                    "applyPreviewQualityFilter: [Filter]特效包资源不存在 filterId=$filterId,name=${effect.name},effectPath=$effectPath"
                )
                return false
            }
        }
        return false
    }

    /**
     * Sample trace. A luma of 75 asks to show the enable banner and hides the disable banner. A
     * luma of 0.0 hides the enable banner and asks to show the disable banner. A luma of 30 hides
     * both. The show methods still apply their own flash-mode and state checks.
     */
    fun handleLuminosityChange(luma: Double) {
        TaggedLog.d(TAG, "handleLuminosityChange: luma=$luma")
        val taskAutoBrightnessFilterViewControl =
            taskViewControls.getControl(TaskAutoBrightnessFilterViewControl::class.java)
        taskAutoBrightnessFilterViewControl?.updateLuminosity(luma)

        if (luma > 60) {
            showEnableFlashModeTips()
        } else {
            hideEnableFlashModeTips()
        }

        // Only an exact value of 0.0 triggers the disable banner. Any positive reading, however
        // small, hides it.
        if (luma == 0.0) {
            //当分析亮度值为0，进行提示
            showDisableFlashModeTips()
        } else {
            hideDisableFlashModeTips()
        }
    }

    /**
     * Removes the effect recorded by the last successful apply, then detaches the analyzer.
     * filterInfo itself is not cleared.
     */
    fun removeFilter() {
        val cameraPreviewView = fragment.cameraPreviewView
        if (filterInfo != null) {
            TaggedLog.i(TAG, "removeFilter: invoke")
            if (filterInfo?.effectId != -1) {
                TaggedLog.i(TAG, "removeFilter: effectId ${filterInfo?.effectId}")
                cameraPreviewView?.removeEffect(filterInfo?.effectId!!)
            }
        }
        unbindPreviewAnalyzer(cameraPreviewView)
    }

    /**
     * Writes to the shared companion map, so the enable banner stays off for photo and puzzle in
     * every later instance. Video is not affected.
     */
    fun disableAnalysisForModes() {
        modeAnalysisEnabled[CameraMode.TAKE_PICTURE] = false
        modeAnalysisEnabled[CameraMode.PUZZLE_CAPTURE] = false
    }

    private fun unbindPreviewAnalyzer(cameraPreviewView: ICameraPreviewView?) {
        analysisConfig?.let {
            cameraPreviewView?.unbindAnalyzer(it)
        }
        // Cleared even when the preview view is null, so a later unbind will not try to detach
        // this analyzer again.
        analysisConfig = null
    }

    override fun applyConfiguration(configuration: Configuration) {
        super.applyConfiguration(configuration)
        // Any mode switch hides both banners, because their text and actions depend on the mode.
        configuration.cameraMode?.run {
            hideEnableFlashModeTips()
            hideDisableFlashModeTips()
        }
        configuration.captureStatus?.run {
            when (this) {
                // While a photo, panorama or video capture is in progress, both banners are
                // hidden. Other states leave them as they are.
                CaptureStatus.RECORD_VIDEO_ING, CaptureStatus.RECORD_VIDEO_PAUSE, CaptureStatus.TAKE_PANORAMA_PICTURE_ING, CaptureStatus.TAKE_PICTURE_ING -> {
                    hideEnableFlashModeTips()
                    hideDisableFlashModeTips()
                }

                else -> {
                    TaggedLog.d(TAG, "onConfigurationChanged: Do nothing")
                }
            }
        }
        configuration.flashMode?.run {
            TaggedLog.i(TAG, "onConfigurationChanged: FlashMode changed => $this")
            // Once the flash is anything but OFF, the enable banner no longer applies.
            if (this != FlashMode.OFF) {
                hideEnableFlashModeTips()
            }
            // The disable banner is kept only for ON and AUTO, the same modes in which
            // showDisableFlashModeTips can show it.
            if (this == FlashMode.OFF || this == FlashMode.NIGHT || this == FlashMode.TORCH) {
                hideDisableFlashModeTips()
            }
        }
    }

    private fun getCurrentFlashMode(): FlashMode {
        return taskViewControls.getControl(TaskConfigViewControl::class.java)!!.flashMode
    }

    private fun getCurrentLensFacing(): LensFacing {
        return taskViewControls.getControl(TaskConfigViewControl::class.java)!!.lensFacing
    }

    /**
     * Runs through lifecycleScope, so the view is changed on the main dispatcher whatever thread
     * calls this. Reading the lazy layout here inflates its stub on first use.
     */
    private fun hideDisableFlashModeTips() {
        fragment.lifecycleScope.launch {
            mFlashDisableTipsLayout?.takeIf {
                it.visibility == View.VISIBLE
            }?.run {
                visibility = View.GONE
            }
        }
    }

    private fun hideEnableFlashModeTips() {
        fragment.lifecycleScope.launch {
            mFlashEnableTipsLayout?.takeIf {
                it.visibility == View.VISIBLE
            }?.run {
                visibility = View.GONE
            }
        }
    }

    private fun showDisableFlashModeTips() {
        fragment.lifecycleScope.launch {
            // The flash mode is read inside the coroutine, so the check sees the mode current when
            // the coroutine runs.
            if (getCurrentFlashMode() == FlashMode.ON || getCurrentFlashMode() == FlashMode.AUTO) {
                val tips = PreviewQualityAnalysisViewControl.tipsMap
                // The flag comes from PreviewQualityAnalysisViewControl.tipsMap. The banner shows
                // only when the current mode maps to true.
                if (tips[cameraMode] == true && tips.containsKey(cameraMode)) {
                    TaggedLog.i(TAG, "showDisableFlashModeTips: show tips")
                    mFlashDisableTipsLayout?.visibility = View.VISIBLE
                } else {
                    TaggedLog.i(TAG, "showDisableFlashModeTips: Disable show tips, mode=${cameraMode.name}")
                }
            } else {
                TaggedLog.i(TAG, "showDisableFlashModeTips: FlashMode == ${getCurrentFlashMode()}, No need to disable.")
            }
        }
    }

    private fun showEnableFlashModeTips() {
        fragment.lifecycleScope.launch {
            if (getCurrentFlashMode() == FlashMode.OFF) {
                // The banner is offered only while no capture is running.
                if (captureStatus == CaptureStatus.IDLE) {
                    if (modeAnalysisEnabled[cameraMode] != false && modeAnalysisEnabled.containsKey(cameraMode)) {
                        when (cameraMode) {
                            // The shared TextView text is set for each supported mode. Other modes
                            // keep whatever text was set last.
                            CameraMode.TAKE_PICTURE, CameraMode.PUZZLE_CAPTURE -> {
                                fragment.view?.findViewById<TextView>(R.id.flashTipsText)?.text =
                                    fragment.getString(R.string.camera2_enable_flash_tips)
                            }

                            CameraMode.RECORD_VIDEO -> {
                                fragment.view?.findViewById<TextView>(R.id.flashTipsText)?.text =
                                    fragment.getString(R.string.camera2_enable_torch_tips)
                            }
                            else -> {}
                        }
                        mFlashEnableTipsLayout?.visibility = View.VISIBLE
                        // The show event is reported each time this branch runs, even if the
                        // banner was already visible.
                        StatisticManager.reportShow("170058")
                    } else {
                        TaggedLog.i(TAG, "showEnableFlashModeTips: Disable show tips, mode=${cameraMode.name}")
                    }
                } else {
                    TaggedLog.i(TAG, "showEnableFlashModeTips: captureStatus == $captureStatus, No need to enable.")
                }
            } else {
                TaggedLog.i(TAG, "showEnableFlashModeTips: FlashMode == ${getCurrentFlashMode()}, No need to enable.")
            }
        }
    }
}
