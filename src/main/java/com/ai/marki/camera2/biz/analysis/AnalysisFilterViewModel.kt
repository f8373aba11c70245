/*
 * Adds a QR-code detection effect to a camera preview and binds an Analyzer that hands preview
 * frames to one ExoPreviewQrCodeProcessor shared by every call. applyQrCodeFilter loads the
 * detector model files, removes the previous effect and analyzer, adds a new effect, and then
 * either configures it and binds the analyzer or removes it again when the effect package file is
 * missing. appliedFilter and analyzer hold what is currently attached, so removeFilter and
 * clearAnalyzer can undo it later. The processor lives as long as the view model and is released
 * only in onCleared.
 */
package com.ai.marki.camera2.biz.analysis

import androidx.collection.ArrayMap
import com.ai.prirolia.WechatQrCodeDetector
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.exoeffect.detect.ExoPreviewQrCodeProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.venus.api.VenusService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import tv.athena.core.axis.Axis
import java.io.File

class AnalysisFilterViewModel : BaseViewModel() {

    // 上次添加的滤镜
    private var appliedFilter: CameraEffectEx? = null

    // 二维码检测滤镜的Analyzer
    private var analyzer: Analyzer? = null

    // AnalysisInfo列表
    private var analysisInfos: List<AnalysisInfo>? = null

    // 二维码检测引擎
    private val detectAnalyzer: ExoPreviewQrCodeProcessor = ExoPreviewQrCodeProcessor(null)

    /**
     * Returns true only when the effect was added, configured and given an analyzer, and false for
     * a null view or a missing effect package.
     */
    suspend fun applyQrCodeFilter(previewView: ICameraPreviewView?): Boolean {

        previewView ?: return false

        // 加载微信二维码算法资源
        runCatching { Axis.getService(VenusService::class.java)?.getModelFiles("wechatQrCode") }.getOrNull()?.let { uriList ->
            if (uriList.size == 4) {
                WechatQrCodeDetector.loadFromFileList(uriList)
            }
        }

        TaggedLog.info(TAG, "applyQrCodeFilter")

        // 移除上次滤镜
        val lastFilter = appliedFilter
        // Removing first keeps at most one QR effect and one analyzer on the preview when this is
        // called repeatedly.
        if (lastFilter != null && lastFilter.effectId != -1) {
            TaggedLog.info(TAG, "[Filter]移除滤镜 filterId=${lastFilter.effectId},name=${lastFilter.effect.name}")
            previewView.removeEffect(lastFilter.effectId)
        }
        if (analyzer != null) {
            clearAnalyzer(previewView)
        }

        // 添加滤镜
        val result = previewView.addExoEffect(
            "QRCODE_DETECT_FILTER_EFFECT",
            WhichFilterGroup.OnlyPreview
        )

        val effect = CameraEffect.qrCodeDetectEffect

        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
        if (!effectPath.isNullOrEmpty() && File(effectPath).exists()) {
            // appliedFilter is set only on this success path, so removeFilter never targets an
            // effect that was already removed below.
            appliedFilter = CameraEffectEx(result, effect)

            val filterParamIntMap = ArrayMap<String, Any>()
            filterParamIntMap["0:Intensity"] = 0.6f

            // AnalysisInfo列表
            analysisInfos = arrayListOf(
                AnalysisInfo().apply {
                    filterId = result
                    filterName = "QRCODE_DETECT_FILTER_EFFECT"
                    modelPathKey = "VENUS_QRCODE_DETECT_MODEL"
                    intervalTime = 400L
                    analysisSide = 720
                }
            )

            TaggedLog.info(
                TAG,
                "applyQrCodeFilter [Filter]添加滤镜 filterId=${result},name=${effect.name},effectPath=$effectPath"
            )

            // 滤镜配置参数
            val data = mutableMapOf<Int, Any>()
            // The name and model key stored here repeat those in the AnalysisInfo above, and the
            // intensity map goes in as a nested value.
            data[10000] = result
            data[10005] = "QRCODE_DETECT_FILTER_EFFECT"
            data[10001] = effectPath
            data[10002] = filterParamIntMap
            data[10008] = "VENUS_QRCODE_DETECT_MODEL"

            // 绑定二维码检测Analyzer
            bindAnalyzer(
                previewView,
                result,
                "QRCODE_DETECT_FILTER_EFFECT",
                analysisInfos!!
            )

            previewView.updateExoEffectConf(result, data)
            return true
        } else {
            // Removes the effect just added so that no unconfigured effect stays on the preview.
            previewView.removeEffect(result)
            TaggedLog.error(
                TAG,
                "applyQrCodeFilter [Filter]特效包资源不存在 filterId=${result},name=${effect.name},effectPath=${effectPath}"
            )
            return false
        }
    }

    /**
     * 绑定二维码检测Analyzer
     */
    fun bindAnalyzer(
        previewView: ICameraPreviewView?,
        filterId: Int,
        filterName: String,
        analysisInfoList: List<AnalysisInfo>
    ) {
        // With an empty list nothing is built, and whatever the analyzer field already holds is
        // left unchanged.
        if (analysisInfoList.isEmpty()) {
            TaggedLog.error(
                TAG,
                "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
            )
            return
        }
        TaggedLog.info(
            TAG,
            "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )
        // 绑定二维码检测Analyzer
        analyzer = Analyzer.Builder().apply {
            effectId(filterId)
            filterName(filterName)
            analysisInfos(analysisInfoList)
            processors(arrayListOf(detectAnalyzer))
        }.build()
        // With a null view the analyzer is kept but not bound, and clearAnalyzer will still try to
        // unbind it later.
        previewView?.bindAnalyzer(analyzer!!)
    }

    /**
     * 移除滤镜，含解除Analyzer绑定关系
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        // 移除上次滤镜
        if (appliedFilter != null && appliedFilter!!.effectId != -1) {
            TaggedLog.info(TAG, "removeFilter effectId ${appliedFilter?.effectId}")
            previewView?.removeEffect(appliedFilter!!.effectId)
            appliedFilter = null
        }
        // Runs even when no effect was recorded, so a bound analyzer is still released.
        clearAnalyzer(previewView)
    }

    /**
     * 解除Analyzer绑定关系
     */
    fun clearAnalyzer(previewView: ICameraPreviewView?) {
        // A no-op when nothing is bound; the field is cleared even if previewView is null.
        if (analyzer != null) {
            previewView?.unbindAnalyzer(analyzer!!)
            analyzer = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The processor is released only here because every analyzer built by bindAnalyzer reuses
        // it.
        detectAnalyzer.onDestroy()
    }

    fun resumeDetect() {
        detectAnalyzer.onCaptureResultHide()
    }

    fun pauseDetect() {
        detectAnalyzer.onCaptureResultShow()
    }

    fun stopDetect() {
        detectAnalyzer.onResume()
    }

    fun releaseDetect() {
        detectAnalyzer.onStop()
    }

    companion object {
        private const val TAG = "[ExoAnalysis] AnalysisFilterViewModel"
    }
}
