/*
 * Attaches a preview-only effect to a camera preview and binds an analyzer whose processor reads
 * barcodes, configured by the caller's QR-code support flag and render color type.
 * applyBarCodeFilter removes any earlier effect and analyzer, adds the new effect, and when its
 * resource file exists records it in filterInfo and analysisInfoList, binds the analyzer and then
 * sends the effect configuration; failure is only logged. removeFilter and unbindAnalyzer undo
 * this using the same stored state.
 */
package com.ai.marki.camera2.task.viewmodel

import android.util.ArrayMap
import com.ai.marki.camera2.biz.analysis.CameraEffectEx
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.exoeffect.detect.ExoBarcodeProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import java.io.File

class TaskBarCodeFilterViewModel : BaseViewModel() {

    private var filterInfo: CameraEffectEx? = null
    private var analyzer: Analyzer? = null
    private var analysisInfoList: List<AnalysisInfo>? = null

    private companion object {
        const val TAG = "[ExoAnalysis] TaskBarCodeFilterViewModel"
        const val FILTER_NAME = "QRCODE_DETECT_FILTER_EFFECT"
        const val INVALID_ID = -1
    }

    /**
     * Success and failure are reported only through logs, as the method returns Unit.
     */
    fun applyBarCodeFilter(
        previewView: ICameraPreviewView?,
        supportBarCodeAndQRCode: Boolean,
        renderColorType: Int
    ) {
        previewView ?: return

        TaggedLog.i(TAG, "applyBarCodeFilter")

        //有滤镜，先清除
        filterInfo?.let { info ->
            if (info.effectId != INVALID_ID) {
                TaggedLog.i(
                    TAG,
                    "[Filter]移除条形码滤镜 filterId=${info.effectId},name=${info.effect.name}"
                )
                previewView.removeEffect(info.effectId)
            }
        }

        // Only an existing analyzer is unbound; the block above removed the effect but leaves
        // filterInfo holding its old id until a successful apply replaces it.
        if (analyzer != null) {
            unbindAnalyzer(previewView)
        }

        val effectId = previewView.addExoEffect(
            FILTER_NAME,
            WhichFilterGroup.OnlyPreview
        )

        val cameraEffect = CameraEffect.qrCodeDetectEffect
        val effectPath = cameraEffect.effectFile?.takeIf { it.exists() }?.absolutePath
        if (!effectPath.isNullOrEmpty() && File(effectPath).exists()) {
            filterInfo = CameraEffectEx(
                effectId,
                cameraEffect
            )
            // No model path is given, unlike the QR code view model; this single entry also
            // becomes the processor's AnalysisInfo in bindAnalyzer.
            analysisInfoList = arrayListOf(AnalysisInfo().apply {
                filterId = effectId
                filterName = FILTER_NAME
                modelPathKey = null
                modelPaths = emptyArray()
                intervalTime = 1_000L
            })

            TaggedLog.i(
                TAG,
                "applyBarcodeFilter [Filter]添加条形码滤镜 filterId=$effectId,name=${cameraEffect.name}," +
                        "effectPath=$effectPath"
            )

            val kvs = mutableMapOf<Int, Any>(
                10000 to effectId,
                10005 to FILTER_NAME,
            )
            val floatParams = ArrayMap<String, Float>()
            floatParams["0:Intensity"] = 0.6f
            kvs[10002] = floatParams
            // Always true here because the enclosing branch already required a non-empty path.
            if (effectPath.isNotEmpty()) {
                kvs[10001] = effectPath
            }
            // The !! holds because analysisInfoList was assigned a one-element list just above.
            bindAnalyzer(
                previewView, effectId, FILTER_NAME, analysisInfoList!!,
                supportBarCodeAndQRCode, renderColorType
            )
            previewView.updateExoEffectConf(effectId, kvs)
        } else {
            // Removes the just-added effect when its resource is missing, so no unconfigured
            // effect remains on the preview.
            previewView.removeEffect(effectId)
            TaggedLog.e(
                TAG,
                "applyBarcodeFilter [Filter]特效包资源不存在 filterId=$effectId,name=${cameraEffect.name}," +
                        "effectPath=$effectPath"
            )
        }
    }


    fun bindAnalyzer(
        previewView: ICameraPreviewView?,
        filterId: Int,
        filterName: String,
        analysisInfoList: List<AnalysisInfo>,
        supportBarCodeAndQRCode: Boolean,
        renderColorType: Int
    ) {
        // An empty list returns early and leaves any stored analyzer unchanged.
        if (analysisInfoList.isEmpty()) {
            TaggedLog.e(TAG, "bindAnalyzer filterId=$filterId,filterName=$filterName")
            return
        }

        TaggedLog.i(
            TAG, "bindAnalyzer filterId=$filterId," +
                    "filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )

        // A fresh ExoBarcodeProcessor is created on every bind from the first AnalysisInfo, so a
        // changed flag or color type takes effect only through a new applyBarCodeFilter or
        // bindAnalyzer call.
        analyzer = Analyzer.Builder()
            .effectId(filterId)
            .filterName(filterName)
            .analysisInfos(analysisInfoList)
            .processors(
                arrayListOf(
                    ExoBarcodeProcessor(
                        analysisInfoList[0],
                        supportBarCodeAndQRCode,
                        renderColorType
                    )
                )
            )
            .build().also {
                previewView?.bindAnalyzer(it)
            }
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        val info = filterInfo
        if (info != null && info.effectId != INVALID_ID) {
            TaggedLog.i(TAG, "removeFilter effectId ${filterInfo?.effectId}")
            previewView?.removeEffect(filterInfo?.effectId!!)
        }
        unbindAnalyzer(previewView)
    }

    fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // No-op without a stored analyzer; the field is cleared even if previewView is null.
        val currentAnalyzer = analyzer ?: return
        previewView?.unbindAnalyzer(currentAnalyzer)
        analyzer = null
    }
}
