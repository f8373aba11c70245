/*
 * Watches the brightness of the rear camera preview and offers flash tips from it: a floating
 * banner suggests turning the flash (or torch in video) on when the reported luma rises above 60,
 * and another suggests turning it off when luma is exactly 0 while flash is ON or AUTO.
 * applyPreviewQualityFilter installs a preview-only effect and binds an Analyzer whose
 * PreviewQualityProcessor reports luma back through handleLuminosityChange, which also forwards
 * the value to AutoBrightnessFilterViewControl. Banner visibility is gated by flash mode, capture
 * status, lens facing and two per-mode maps, and configuration changes hide the banners.
 * removeFilter undoes the effect and analyzer binding.
 */
package com.ai.marki.camera2.biz.analysis

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilterViewControl
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.exoeffect.detect.PreviewQualityAnalysisListener
import com.ai.marki.camera2.exoeffect.detect.PreviewQualityProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import java.io.File
import kotlinx.coroutines.launch

class PreviewQualityAnalysisViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance for the life of the
         * process; it gates only the disable-flash banner. Entries start as null, which
         * showDisableFlashModeTips treats as not enabled, and RECORD_VIDEO has no entry, so that
         * banner never shows in video mode.
         */
        val tipsEnabledByMode = mutableMapOf<CameraMode, Boolean?>().apply {
            put(CameraMode.TAKE_PICTURE, null)
            put(CameraMode.CUSTOMER_VISIT, null)
            put(CameraMode.PUZZLE_CAPTURE, null)
        }

        /**
         * Takes effect only while the TAKE_PICTURE entry is still null, so once
         * disableTipsForModes has stored false (or this has already run), later calls leave the
         * map unchanged.
         */
        fun enableTipsForModes() {
            if (tipsEnabledByMode[CameraMode.TAKE_PICTURE] != null) return
            tipsEnabledByMode[CameraMode.TAKE_PICTURE] = true
            tipsEnabledByMode[CameraMode.CUSTOMER_VISIT] = true
            tipsEnabledByMode[CameraMode.PUZZLE_CAPTURE] = true
        }

        /**
         * Sets the three photo modes to false; because enableTipsForModes returns early on any
         * non-null TAKE_PICTURE value, this turns the disable-flash banner off for good in this
         * process.
         */
        fun disableTipsForModes() {
            tipsEnabledByMode[CameraMode.TAKE_PICTURE] = false
            tipsEnabledByMode[CameraMode.CUSTOMER_VISIT] = false
            tipsEnabledByMode[CameraMode.PUZZLE_CAPTURE] = false
        }
    }

    /**
     * The effect currently added to the preview; an effectId of -1 is treated as nothing to
     * remove.
     */
    private var appliedEffect: CameraEffectEx? = null
    /**
     * Kept so the exact same Analyzer object can be handed to unbindAnalyzer later; null means
     * nothing is bound.
     */
    private var analyzerConfig: Analyzer? = null
    private var qualityListener: PreviewQualityAnalysisListener? = null
    /**
     * Per-instance gate for the enable-flash banner only, unlike the shared companion map. A mode
     * missing from this map counts as not allowed, the same as false.
     */
    private var tipsAllowed = mutableMapOf(
        CameraMode.TAKE_PICTURE to true,
        CameraMode.CUSTOMER_VISIT to true,
        CameraMode.PUZZLE_CAPTURE to true,
        CameraMode.RECORD_VIDEO to true,
    )

    /**
     * Inflates the ViewStub on first access and wires its buttons; the lazy value is computed
     * once, so a null from a missing view or stub, or from an exception, stays null for this
     * instance.
     */
    private val flashEnableTipsLayout: View? by lazy {
        try {
            val stub = owner.view?.findViewById<ViewStub>(R.id.flashEnableTipsStub)
            stub?.inflate()?.apply {
                // Closing hides the banner and clears tipsAllowed for the three photo modes, so
                // the enable banner stops appearing there, while RECORD_VIDEO keeps its entry.
                findViewById<View>(R.id.flashTipsCloseBtn)?.setOnClickListener {
                    TaggedLog.info("PreviewQualityAnalysis", "mFlashEnableTipsLayout: click close tips")
                    hideEnableFlashModeTips()
                    disableInstanceTips()
                }
                // Picks the flash mode by camera mode: ON for the photo modes and TORCH for video;
                // other modes only hide the banner.
                findViewById<View>(R.id.flashTipsEnableBtn)?.setOnClickListener {
                    flashEnableTipsView?.isVisible = false
                    when (cameraMode) {
                        CameraMode.TAKE_PICTURE, CameraMode.CUSTOMER_VISIT, CameraMode.PUZZLE_CAPTURE -> {
                            viewControls.getControl(ConfigViewControl::class.java)
                                ?.applyFlashMode(FlashMode.ON)
                            StatisticManager.instance.reportClick("170059")
                        }

                        CameraMode.RECORD_VIDEO -> {
                            viewControls.getControl(ConfigViewControl::class.java)
                                ?.applyFlashMode(FlashMode.TORCH)
                            StatisticManager.instance.reportClick("170059")
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("PreviewQualityAnalysis", e, "mFlashEnableTipsLayout: create fail")
            null
        }
    }

    /**
     * Same lazy, one-time inflation as the enable banner, with its close action switching off the
     * shared companion map instead of the instance one.
     */
    private val flashDisableTipsLayout: View? by lazy {
        try {
            val stub = owner.view?.findViewById<ViewStub>(R.id.flashDisableTipsStub)
            stub?.inflate()?.apply {
                // disableTipsForModes writes to the companion map, so dismissing this banner
                // affects every instance, not just this one.
                findViewById<View>(R.id.flashDisableTipsCloseBtn)?.setOnClickListener {
                    TaggedLog.info("PreviewQualityAnalysis", "mFlashDisableTipsLayout: click close tips")
                    hideDisableFlashModeTips()
                    disableTipsForModes()
                }
                // Only the photo modes turn the flash OFF and also disable further tips; in any
                // other mode the button just hides the banner.
                findViewById<View>(R.id.flashDisableTipsBtn)?.setOnClickListener {
                    flashDisableTipsView?.isVisible = false
                    when (cameraMode) {
                        CameraMode.TAKE_PICTURE, CameraMode.CUSTOMER_VISIT, CameraMode.PUZZLE_CAPTURE -> {
                            viewControls.getControl(ConfigViewControl::class.java)
                                ?.applyFlashMode(FlashMode.OFF)
                            disableTipsForModes()
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("PreviewQualityAnalysis", e, "mFlashDisableTipsLayout: create fail")
            null
        }
    }

    /**
     * Both banners are hidden first so no stale tip survives the early returns for panorama mode
     * or the front lens. Requires a registered ConfigViewControl, since configLensFacing throws
     * otherwise.
     */
    fun applyPreviewQualityFilter() {
        hideEnableFlashModeTips()
        hideDisableFlashModeTips()
        if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            TaggedLog.info("PreviewQualityAnalysis", "applyPreviewQualityFilter: cameraMode = Panorama_Capture, return")
            return
        }
        if (configLensFacing == LensFacing.FRONT) {
            TaggedLog.info("PreviewQualityAnalysis", "applyPreviewQualityFilter: lesFacing = Front, return")
            return
        }
        // The install step runs in the fragment's lifecycleScope and its Boolean result is
        // dropped; it is cancelled if the lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            applyPreviewQualityFilterInternal(fragment.previewView)
        }
    }

    /**
     * Returns false when there is no preview or the effect file is missing, true once the analyzer
     * is bound. Each call replaces the previous effect and analyzer instead of stacking a second
     * pair.
     */
    private fun applyPreviewQualityFilterInternal(preview: ICameraPreviewView?): Boolean {
        TaggedLog.info("PreviewQualityAnalysis","applyPreviewQualityFilterInteral: invoke, preview is null=${preview == null}")
        if (preview == null) return false
        val oldEffect = appliedEffect
        // The old effect is removed before a new one is added so two detection effects never run
        // on the preview together.
        if (oldEffect != null && oldEffect.effectId != -1) {
            TaggedLog.info(
                "PreviewQualityAnalysis",
                "applyPreviewQualityFilter: [Filter]移除滤镜 filterId=${oldEffect.effectId},name=${oldEffect.effect.name}"
            )
            preview.removeEffect(oldEffect.effectId)
        }
        val key = "PREVIEW_QUALITY_DETECH_EFFECT"
        // The new effect is added before the file check, so the failure path below must remove it
        // again.
        val effectId = preview.addExoEffect(key, WhichFilterGroup.OnlyPreview)
        val effect = CameraEffect.qrCodeDetectEffect
        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.info("PreviewQualityAnalysis", "applyPreviewQualityFilter: effectId:$effectId")
        // takeIf already yields null for a missing file; the second exists check repeats that test
        // on the same path string.
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            preview.removeEffect(effectId)
            TaggedLog.error(
                "PreviewQualityAnalysis",
                "applyPreviewQualityFilter: [Filter]特效包资源不存在 filterId=$effectId,name=${effect.name},effectPath=$effectPath"
            )
            return false
        }
        // Recorded only after the resource check passes, so removeFilter and the next apply remove
        // this effect id.
        appliedEffect = CameraEffectEx(effectId, effect)
        // effect id, effect tag and effect path
        val effectConf = mutableMapOf<Int, Any>(
            10000 to effectId,
            10005 to key,
            10001 to effectPath,
        )
        // Ties the analysis to the effect just added; intervalTime is 1000 ms between analyses.
        val analysisInfo = AnalysisInfo().apply {
            filterId = effectId
            intervalTime = 1000L
            analysisSide = 0x40
        }
        val listener = object : PreviewQualityAnalysisListener {
            override fun getCaptureStatus(): CaptureStatus {
                // Falls back to IDLE when CaptureViewControl is not registered, so the processor
                // then treats the camera as idle.
                return viewControls.getControl(CaptureViewControl::class.java)?.captureStatus ?: CaptureStatus.IDLE
            }

            override fun onLuminosityChange(luma: Double) = handleLuminosityChange(luma)
        }
        qualityListener = listener
        // Must run before analyzerConfig is overwritten below, otherwise the earlier Analyzer
        // could no longer be unbound.
        unbindPreviewAnalyzer(preview)
        analyzerConfig = Analyzer.Builder().apply {
            this.effectId(effectId)
            filterName(key)
            analysisInfos(arrayListOf(analysisInfo))
            processors(arrayListOf(PreviewQualityProcessor(analysisInfo, listener)))
        }.build()
        TaggedLog.info("PreviewQualityAnalysis", "applyPreviewQualityFilter: bindAnalyzer")
        // The analyzer is bound first and the effect configuration map is pushed afterwards for
        // the same effectId.
        analyzerConfig?.let { config ->
            preview.bindAnalyzer(config)
            TaggedLog.info("PreviewQualityAnalysis", "applyPreviewQualityFilter: updateExoEffectConf")
            preview.updateExoEffectConf(effectId, effectConf)
        }
        return true
    }

    /**
     * The two banners use separate thresholds. For example luma 75 shows the enable banner and
     * hides the disable one; luma 0.0 hides the enable banner and shows the disable one; luma 30
     * hides both. Each show call still applies its own flash, status and mode checks.
     */
    fun handleLuminosityChange(luma: Double) {
        TaggedLog.debug("PreviewQualityAnalysis", "handleLuminosityChange: luma=$luma")
        viewControls.getControl(AutoBrightnessFilterViewControl::class.java)?.adjustBrightness(luma)
        // Only strictly above 60 counts; luma 60.0 hides the enable banner.
        if (luma > 60) {
            showEnableFlashModeTips()
        } else {
            hideEnableFlashModeTips()
        }
        // An exact comparison, so only a luma of precisely 0.0 offers to turn the flash off.
        if (luma == 0.0) {
            showDisableFlashModeTips()
        } else {
            hideDisableFlashModeTips()
        }
    }

    /**
     * Safe to call when nothing was applied: a null appliedEffect is only logged, and the analyzer
     * unbind is skipped when no config is held. appliedEffect itself is not cleared here.
     */
    fun removeFilter() {
        TaggedLog.info("PreviewQualityAnalysis", "removeFilter: start")
        val preview = fragment.previewView
        appliedEffect?.let {
            TaggedLog.info("PreviewQualityAnalysis", "removeFilter: effectId=${it.effectId}")
            if (it.effectId != -1) {
                TaggedLog.info("PreviewQualityAnalysis", "removeFilter: effectId ${it.effectId}")
                preview?.removeEffect(it.effectId)
            }
        } ?: run {
            TaggedLog.info("PreviewQualityAnalysis", "removeFilter: mPreviewQualityEffectEx is null")
        }

        unbindPreviewAnalyzer(preview)
    }

    /**
     * RECORD_VIDEO is left true, so the torch suggestion in video mode is still allowed after the
     * photo-mode banner is closed.
     */
    fun disableInstanceTips() {
        tipsAllowed[CameraMode.TAKE_PICTURE] = false
        tipsAllowed[CameraMode.CUSTOMER_VISIT] = false
        tipsAllowed[CameraMode.PUZZLE_CAPTURE] = false
    }

    /**
     * Clears analyzerConfig even when preview is null and no unbind call can be made.
     */
    private fun unbindPreviewAnalyzer(preview: ICameraPreviewView?) {
        val config = analyzerConfig ?: return
        preview?.unbindAnalyzer(config)
        analyzerConfig = null
    }

    /**
     * Any reported camera mode, even the current one, hides both banners, and the next luma
     * callback may show them again.
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        configuration.cameraMode?.let {
            hideEnableFlashModeTips()
            hideDisableFlashModeTips()
        }
        // Banners are hidden while recording, paused recording or taking a photo or panorama;
        // other statuses leave them as they are.
        configuration.captureStatus?.let {
            when (it) {
                CaptureStatus.RECORD_VIDEO_ING, CaptureStatus.RECORD_VIDEO_PAUSE,
                CaptureStatus.TAKE_PANORAMA_PICTURE_ING, CaptureStatus.TAKE_PICTURE_ING -> {
                    hideEnableFlashModeTips()
                    hideDisableFlashModeTips()
                }
                else -> {
                    TaggedLog.debug("PreviewQualityAnalysis", "onConfigurationChanged: Do nothing")
                }
            }
        }
        // Example: switching to ON hides the enable banner but keeps a shown disable banner, while
        // switching to OFF keeps the enable banner and hides the disable banner.
        configuration.flashMode?.let {
            TaggedLog.info("PreviewQualityAnalysis", "onConfigurationChanged: FlashMode changed => $it")
            if (it != FlashMode.OFF) {
                hideEnableFlashModeTips()
            }
            if (it == FlashMode.OFF || it == FlashMode.NIGHT || it == FlashMode.TORCH) {
                hideDisableFlashModeTips()
            }
        }
    }

    private val flashDisableTipsView: View?
        get() = flashDisableTipsLayout

    private val flashEnableTipsView: View?
        get() = flashEnableTipsLayout

    /**
     * Both getters require ConfigViewControl to be registered; the !! throws NullPointerException
     * otherwise.
     */
    private val configFlashMode: FlashMode
        get() = viewControls.getControl(ConfigViewControl::class.java)!!.getFlashMode()

    private val configLensFacing: LensFacing
        get() = viewControls.getControl(ConfigViewControl::class.java)!!.lensFacing

    /**
     * The view is only touched inside a coroutine on the fragment's lifecycleScope, which runs on
     * the main thread whatever thread calls this; reading the property also inflates the stub on
     * first use.
     */
    private fun hideDisableFlashModeTips() {
        fragment.lifecycleScope.launch {
            val view = flashDisableTipsView ?: return@launch
            val visible = view.isVisible
            if (!visible) return@launch
            view.isVisible = false
        }
    }

    private fun hideEnableFlashModeTips() {
        fragment.lifecycleScope.launch {
            val view = flashEnableTipsView ?: return@launch
            val visible = view.isVisible
            if (!visible) return@launch
            view.isVisible = false
        }
    }

    /**
     * Shown only when the flash is ON or AUTO and the shared map holds true for the current mode.
     */
    private fun showDisableFlashModeTips() {
        fragment.lifecycleScope.launch {
            if (configFlashMode == FlashMode.ON || configFlashMode == FlashMode.AUTO) {
                // A null entry (before enableTipsForModes) or a missing mode such as RECORD_VIDEO
                // fails the == true test.
                if (tipsEnabledByMode[cameraMode] == true && tipsEnabledByMode.containsKey(cameraMode)) {
                    TaggedLog.info("PreviewQualityAnalysis", "showDisableFlashModeTips: show tips")
                    flashDisableTipsView?.isVisible = true
                } else {
                    TaggedLog.info("PreviewQualityAnalysis", "showDisableFlashModeTips: Disable show tips, mode=${cameraMode.name}")
                }
            } else {
                TaggedLog.info("PreviewQualityAnalysis", "showDisableFlashModeTips: FlashMode == $configFlashMode, No need to disable.")
            }
        }
    }

    /**
     * The checks run in order: flash OFF, capture IDLE, mode allowed in tipsAllowed, then rear
     * lens; the first failing check only logs and the banner stays as it is.
     */
    private fun showEnableFlashModeTips() {
        fragment.lifecycleScope.launch {
            when {
                configFlashMode != FlashMode.OFF -> {
                    TaggedLog.info("PreviewQualityAnalysis", "showEnableFlashModeTips: FlashMode == $configFlashMode, No need to enable.")
                }
                captureStatus2 != CaptureStatus.IDLE -> {
                    TaggedLog.info("PreviewQualityAnalysis", "showEnableFlashModeTips: captureStatus == $captureStatus2, No need to enable.")
                }
                tipsAllowed[cameraMode] == false || !tipsAllowed.containsKey(cameraMode) -> {
                    TaggedLog.info("PreviewQualityAnalysis", "showEnableFlashModeTips: Disable show tips, mode=${cameraMode.name}")
                }
                configLensFacing == LensFacing.FRONT -> {
                    TaggedLog.info("PreviewQualityAnalysis", "showEnableFlashModeTips: lensfacing == Front, No need to enable.")
                }
                else -> {
                    // The text differs by mode: flash wording for the photo modes, torch wording
                    // for video; other modes keep the previous text but still show the banner.
                    when (cameraMode) {
                        CameraMode.TAKE_PICTURE, CameraMode.CUSTOMER_VISIT, CameraMode.PUZZLE_CAPTURE -> {
                            fragment.view?.findViewById<TextView>(R.id.flashTipsText)
                                ?.text = fragment.getString(R.string.camera2_enable_flash_tips)
                        }
                        CameraMode.RECORD_VIDEO -> {
                            fragment.view?.findViewById<TextView>(R.id.flashTipsText)
                                ?.text = fragment.getString(R.string.camera2_enable_torch_tips)
                        }
                        else -> {}
                    }
                    TaggedLog.info("PreviewQualityAnalysis", "showEnableFlashModeTips: show tips")
                    flashEnableTipsView?.isVisible = true
                    StatisticManager.instance.reportShow("170058")
                }
            }
        }
    }

}
