/*
 * Drives a barcode-detection preview effect and its frame analyzer on a camera preview view. On
 * the main thread, applyBarcodeFilter tears down whatever it installed before, then adds the QR
 * detection effect and checks that its effect file exists. It then binds an Analyzer whose single
 * processor is an ExoMLKitBarcodeProcessor, and only then pushes the effect parameters.
 * filterEffect and analyzer remember what was installed, so a later apply or removeFilter can undo
 * it.
 */
package com.ai.marki.camera2.task.viewmodel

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

class TaskMLKitBarcodeFilterViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "[ExoAnalysis] TaskMLKitBarcodeFilterViewModel"

        /**
         * Name under which the effect is added; it is also written into AnalysisInfo.filterName
         * and the analyzer, and sent in the effect parameters.
         */
        internal const val QR_CODE_DETECT_FILTER_EFFECT = "QRCODE_DETECT_FILTER_EFFECT"

        /**
         * intensity 默认 0.6f
         */
        private const val KEY_CAMERA_CONF_QR_CODE_INTENSITY = "0:Intensity"

        /**
         * 条码分析间隔 400 ms
         */
        private const val DEFAULT_BEST_FRAME_INTERVAL_SIZE: Long = 400

        /**
         * Side length of the analysis image, copied into AnalysisInfo.analysisSide.
         */
        private const val DEFAULT_ANALYSIS_SIDE = 640

        /**
         * Sentinel effect id; a stored effect with this id is never removed from the preview.
         */
        internal const val NO_FILTER = -1
    }

    /**
     * The filter currently being used
     */
    private var filterEffect: MLKitCameraEffectEx? = null

    /**
     * The analysis configuration of the filter being used
     */
    private var analyzer: Analyzer? = null

    private var analysisInfoList: List<AnalysisInfo>? = null


    /**
     * 应用条形码滤镜并绑定分析器
     */
    suspend fun applyBarcodeFilter(previewView: ICameraPreviewView?, renderColorType: Int): Boolean =
        withContext(Dispatchers.Main) {
            // With no preview view nothing is changed, including the stored effect and analyzer.
            if (previewView == null) {
                return@withContext false
            }
            TaggedLog.info(TAG, "applyBarcodeFilter")
            // id 已经存在，则需要remove
            val filter = filterEffect
            // An effect left by a previous apply is removed before the new one is added.
            if (filter != null && filter.effectId != NO_FILTER) {
                TaggedLog.info(
                    TAG,
                    "[Filter]移除条形码滤镜 filterId=${filter.effectId},name=${filter.effect.name}"
                )
                previewView.removeEffect(filter.effectId)
            }
            // The old analyzer is unbound and cleared, so at most one analyzer from this view
            // model stays bound.
            if (analyzer != null) {
                unbindAnalyzer(previewView)
            }

            // The effect is added before its file is checked, so the failure branch must remove it
            // again.
            val filterId =
                previewView.addExoEffect(QR_CODE_DETECT_FILTER_EFFECT, WhichFilterGroup.OnlyPreview)

            // 条形码特效包资源路径
            val cameraInfo = CameraEffect.qrCodeDetectEffect
            val effectFile = cameraInfo.effectFile
            // A null or missing effect file yields a null path, which the check below turns into a
            // failure.
            val effectPath = if ((effectFile?.exists() == true)) {
                effectFile?.absolutePath
            } else {
                null
            }

            if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
                // Undoes the addExoEffect above so no unconfigured effect stays in the preview;
                // the method then returns false with no analyzer bound.
                previewView.removeEffect(filterId)
                TaggedLog.error(
                    TAG,
                    "applyBarcodeFilter [Filter]特效包资源不存在 " +
                            "filterId=${filterId},name=${cameraInfo.name}," +
                            "effectPath=${effectPath}"
                )
                return@withContext false
            } else {
                filterEffect = MLKitCameraEffectEx(filterId, cameraInfo)
                val analysisInfo = AnalysisInfo()
                analysisInfo.filterId = filterId
                analysisInfo.filterName = QR_CODE_DETECT_FILTER_EFFECT
                analysisInfo.modelPathKey = null
                // 识别模型路径
                analysisInfo.modelPaths = arrayOf()
                // 分析帧数间隔时间
                analysisInfo.intervalTime = DEFAULT_BEST_FRAME_INTERVAL_SIZE
                // 分析图边长
                analysisInfo.analysisSide = DEFAULT_ANALYSIS_SIDE
                // 是否读取原始帧
                analysisInfo.readRootFrame = 1
                TaggedLog.info(
                    TAG,
                    "applyBarcodeFilter [Filter]添加条形码滤镜 " +
                            "filterId=${filterId},name=${cameraInfo.name}," +
                            "effectPath=${effectPath}"
                )

                // 构建特效包所需的参数
                val hashMap = ArrayMap<String, Any>()
                hashMap[KEY_CAMERA_CONF_QR_CODE_INTENSITY] = 0.6f

                val params = mutableMapOf<Int, Any>(
                    // 滤镜ID
                    10000 to filterId,
                    // 滤镜信息
                    10005 to QR_CODE_DETECT_FILTER_EFFECT,
                    // 特效包的参数信息
                    10002 to hashMap,
                )
                if (effectPath.isNotEmpty()) {
                    // 特效包资源路径
                    params[10001] = effectPath
                }
                val analysisInfoList = arrayListOf(analysisInfo)
                this@TaskMLKitBarcodeFilterViewModel.analysisInfoList = analysisInfoList
                // 配置条形码扫描器
                bindAnalyzer(
                    previewView,
                    filterId,
                    QR_CODE_DETECT_FILTER_EFFECT,
                    analysisInfoList,
                    renderColorType
                )
                // Parameters are sent only after the analyzer is bound, keyed by the numeric keys
                // noted above.
                previewView.updateExoEffectConf(filterId, params)
            }
            return@withContext true
        }

    /**
     * Builds an Analyzer from the id, name and info list and binds it; the result is stored even
     * when previewView is null.
     */
    private fun bindAnalyzer(
        previewView: ICameraPreviewView?,
        filterId: Int,
        filterName: String,
        analysisInfoList: List<AnalysisInfo>,
        renderColorType: Int
    ) {
        // 如果滤镜对应的analysisInfoList 为空,则识别处理器也为空，不需要赋值
        if (analysisInfoList.isEmpty()) {
            // An empty list builds no analyzer and leaves the analyzer field unchanged.
            TaggedLog.error(
                TAG, "bindAnalyzer " +
                        "filterId=$filterId,filterName=$filterName," +
                        "analysisInfoList.size=${analysisInfoList.size}"
            )
            return
        }
        TaggedLog.info(
            TAG, "bindAnalyzer " +
                    "filterId=$filterId,filterName=$filterName," +
                    "analysisInfoList.size=${analysisInfoList.size}"
        )
        val builder = Analyzer.Builder()
        builder.effectId(filterId)
        builder.filterName(filterName)
        builder.analysisInfos(analysisInfoList)

        // Only the first AnalysisInfo feeds the processor; renderColorType is passed through to it
        // unchanged.
        val processors = arrayListOf(
            ExoMLKitBarcodeProcessor(
                analysisInfoList[0],
                renderColorType
            )
        )
        builder.processors(processors)
        val analyzer = builder.build()
        this.analyzer = analyzer
        previewView?.bindAnalyzer(analyzer)
    }


    /**
     * Removes the recorded effect if any, then always unbinds the stored analyzer; unlike
     * applyBarcodeFilter, it does not switch threads.
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        val filterEffect = this.filterEffect
        if (filterEffect != null && filterEffect.effectId != NO_FILTER) {
            TaggedLog.info(
                TAG,
                "removeFilter effectId ${filterEffect.effectId}"
            )
            previewView?.removeEffect(filterEffect.effectId)
            // Cleared so a later applyBarcodeFilter does not remove this id a second time.
            this.filterEffect = null
        }
        // 解除对应的analyzer
        unbindAnalyzer(previewView)
    }

    /**
     * Does nothing when no analyzer is stored; with a null previewView the reference is still
     * dropped without an unbind call.
     */
    private fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // 解除对应的analyzer
        this.analyzer?.let { analyzer ->
            previewView?.unbindAnalyzer(analyzer)
            this.analyzer = null
        }
    }

}
