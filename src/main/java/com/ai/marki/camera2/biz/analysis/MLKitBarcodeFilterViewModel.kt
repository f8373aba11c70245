/*
 * Manages a QR-code detection effect on a camera preview together with the analyzer that feeds
 * frames to a barcode processor. applyBarcodeFilter drives the flow on the Default dispatcher: it
 * tears down any earlier effect and analyzer, adds a preview-only effect, checks that the effect
 * package file exists, builds one AnalysisInfo, binds an Analyzer through bindAnalyzer and then
 * pushes the effect configuration. appliedEffect, analyzer and analysisInfos are the shared state
 * that removeFilter and unbindAnalyzer later read to undo this setup.
 */
package com.ai.marki.camera2.biz.analysis

import androidx.collection.ArrayMap
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.exoeffect.detect.ExoMLKitBarcodeProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MLKitBarcodeFilterViewModel : BaseViewModel() {

    /**
     * Holds the effect id and effect currently on the preview; an id of -1 is treated the same as
     * no effect.
     */
    private var appliedEffect: CameraEffectEx? = null
    private var analyzer: Analyzer? = null
    private var analysisInfos: List<AnalysisInfo>? = null

    companion object {
        const val TAG = "[ExoAnalysis] MLKitBarcodeFilterViewModel"
        // Filter
        private const val QRCODE_DETECT_FILTER_EFFECT = "QRCODE_DETECT_FILTER_EFFECT"
        /**
         * Integer keys of the extra map handed to updateExoEffectConf in applyBarcodeFilter.
         */
        private const val KEY_FILTER_ID = 10000
        private const val KEY_EFFECT_PATH_INT = 10001
        private const val KEY_CONFIG = 10002
        private const val KEY_FILTER_NAME = 10005
    }

    /**
     * 绑定特效对应的Analyzer
     *
     * @param previewView 预览视图
     * @param filterId 特效id
     * @param filterName 特效Name
     * @param analysisInfoList 描述Analyzer的分析资源/策略
     * @param renderColorType 渲染颜色类型
     */
    fun bindAnalyzer(
        previewView: ICameraPreviewView?,
        filterId: Int,
        filterName: String,
        analysisInfoList: List<AnalysisInfo>,
        renderColorType: Int
    ) {
        // With no analysis info there is nothing to describe the analyzer or seed the processor,
        // so the call logs and returns without replacing the stored analyzer.
        if (analysisInfoList.isEmpty()) {
            TaggedLog.e(
                TAG,
                "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=0"
            )
            return
        }
        TaggedLog.i(
            TAG,
            "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )

        analyzer = Analyzer.Builder().run {
            effectId(filterId)//分析器绑定该id的特效
            filterName(filterName)//添加分析器的名称
            analysisInfos(analysisInfoList)//设置分析资源
            processors(
                arrayListOf(
                    ExoMLKitBarcodeProcessor(
                        analysisInfoList[0],
                        renderColorType
                    )
                )
            )//设置结果处理器
            build()//创建分析器实例
        }
        // The analyzer is stored even when previewView is null, so a later unbindAnalyzer still
        // sees it and clears it.
        previewView?.bindAnalyzer(analyzer!!)
    }

    /**
     * 移除特效
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        // Removes the effect only when one was recorded with a real id; the analyzer is unbound in
        // every case.
        if (appliedEffect != null && appliedEffect?.effectId != -1) {
            TaggedLog.i(
                TAG,
                "removeFilter effectId ${appliedEffect?.effectId}"
            )
            previewView?.removeEffect(appliedEffect!!.effectId)
            appliedEffect = null
        }
        unbindAnalyzer(previewView)
    }

    /**
     * 解除特效绑定分析器
     *
     * @param previewView 预览视图
     */
    fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // Returns early when nothing is bound, so a second call after unbinding does nothing.
        if (analyzer == null) return
        previewView?.unbindAnalyzer(analyzer!!)
        analyzer = null
    }

    suspend fun applyBarcodeFilter(previewView: ICameraPreviewView?, renderColorType: Int) =
        withContext(Dispatchers.Default) {
            if (previewView == null) return@withContext false
            TaggedLog.i(
                TAG,
                "applyBarcodeFilter"
            )
            // Clears the previous effect and analyzer first, so repeated calls leave a single
            // barcode effect and a single analyzer on the preview.
            if (appliedEffect != null && appliedEffect?.effectId != -1) {
                TaggedLog.i(
                    TAG,
                    "[Filter]移除条形码滤镜" + " filterId=" + appliedEffect?.effectId + ",name=" +
                            appliedEffect?.effect?.name
                )
                previewView.removeEffect(appliedEffect!!.effectId)
            }
            if (analyzer != null) {
                unbindAnalyzer(previewView)
            }
            val filterId = previewView.addExoEffect(
                QRCODE_DETECT_FILTER_EFFECT,
                WhichFilterGroup.OnlyPreview
            )
            //配置特效
            val effect = CameraEffect.qrCodeDetectEffect
            // effectPath stays null when the effect has no file or the file is missing, which
            // sends control to the else branch.
            val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
            if (!effectPath.isNullOrEmpty() && File(effectPath).exists()) {
                appliedEffect = CameraEffectEx(filterId, effect)
                analysisInfos = arrayListOf()
                val analysisInfo = AnalysisInfo()
                analysisInfo.filterId = filterId
                analysisInfo.filterName = QRCODE_DETECT_FILTER_EFFECT
                analysisInfo.modelPathKey = null
                analysisInfo.modelPaths = arrayOf()
                analysisInfo.intervalTime = 400//设置处理间隔
                // The 640 side is fixed here rather than taken from the preview size.
                analysisInfo.analysisSide = 640//分析图片的大小不依赖预览大小
                analysisInfo.readRootFrame = 1
                (analysisInfos as ArrayList<AnalysisInfo>).add(analysisInfo)
                TaggedLog.i(
                    TAG,
                    "applyBarcodeFilter " + "[Filter]添加条形码滤镜" + " filterId=" + filterId + ",name=" +
                            effect.name + ",effectPath=" + effectPath
                )

                val acceptFilterMixIntensity = ArrayMap<String, Any>()
                // This intensity map reaches the effect only as the value under KEY_CONFIG.
                acceptFilterMixIntensity["0:Intensity"] = 0.6f
                val extra: MutableMap<Int, Any> = mutableMapOf<Int, Any>()
                extra[KEY_FILTER_ID] = filterId
                extra[KEY_FILTER_NAME] = QRCODE_DETECT_FILTER_EFFECT
                extra[KEY_CONFIG] = acceptFilterMixIntensity
                if (!effectPath.isNullOrEmpty()) {
                    extra[KEY_EFFECT_PATH_INT] = effectPath
                }
                // The analyzer is bound before updateExoEffectConf sends the configuration for the
                // same filterId.
                bindAnalyzer(
                    previewView,
                    filterId,
                    QRCODE_DETECT_FILTER_EFFECT,
                    analysisInfos!!,
                    renderColorType
                )//绑定分析器
                previewView.updateExoEffectConf(filterId, extra)
                return@withContext true
            } else {
                // The effect added above is removed again, so no unconfigured effect stays on the
                // preview when its package file is missing, and the call returns false.
                previewView.removeEffect(filterId)
                TaggedLog.e(
                    TAG,
                    "applyBarcodeFilter [Filter]特效包资源不存在" + " filterId=$filterId,name=${effect.name},effectPath=$effectPath"
                )
                return@withContext false
            }
        }
}
