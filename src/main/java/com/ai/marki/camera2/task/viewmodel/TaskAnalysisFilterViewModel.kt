/*
 * Attaches a preview-only effect to a camera preview and binds an analyzer that feeds frames to
 * one QR code detector. applyQrCodeFilter loads detector models when available, clears earlier
 * work through removeFilter, adds the effect, and only if its resource file exists records it in
 * filterInfo, builds the analysis settings and calls bindAnalyzer before pushing the effect
 * configuration. filterInfo and analyzer are the state that removeFilter and unbindAnalyzer later
 * use to undo this; the detector lives as long as the ViewModel and is destroyed in onCleared.
 */
package com.ai.marki.camera2.task.viewmodel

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
import java.io.File
import tv.athena.core.axis.Axis

class TaskAnalysisFilterViewModel : BaseViewModel() {

    private var filterInfo: CameraEffectEx? = null
    private var analyzer: Analyzer? = null
    private var analysisInfoList: List<AnalysisInfo>? = null
    /**
     * Created once and reused by every analyzer this ViewModel builds, so its lifetime follows the
     * ViewModel rather than any single filter.
     */
    private val detector = ExoPreviewQrCodeProcessor(null)

    private companion object {
        const val TAG = "[ExoAnalysis] TaskAnalysisFilterViewModel"
        const val FILTER_NAME = "QRCODE_DETECT_FILTER_EFFECT"
        const val INVALID_ID = -1
    }

    suspend fun applyQrCodeFilter(previewView: ICameraPreviewView?): Boolean {
        previewView ?: return false

        val modelFiles =
            Axis.getService(VenusService::class.java)
                ?.getModelFiles("wechatQrCode")
        // Models are loaded only when the service returns exactly four files; with a missing
        // service or any other count loading is skipped and the filter is still applied.
        if (modelFiles?.size == 4) {
            WechatQrCodeDetector.loadFromFileList(modelFiles)
        }

        TaggedLog.i(TAG, "applyQrCodeFilter")

        // Clearing first keeps repeated calls from leaving an older effect or analyzer attached
        // alongside the new one.
        removeFilter(previewView)

        val effectId = previewView.addExoEffect(
            FILTER_NAME,
            WhichFilterGroup.OnlyPreview,
        )
        val cameraEffect = CameraEffect.qrCodeDetectEffect
        // Null when the effect has no file or the file is absent, which sends control to the else
        // branch.
        val effectPath = cameraEffect.effectFile?.takeIf { it.exists() }?.absolutePath
        if (!effectPath.isNullOrEmpty() && File(effectPath).exists()) {
            filterInfo = CameraEffectEx(
                effectId,
                cameraEffect,
            )
            val floatParams = ArrayMap<String, Float>()
            floatParams["0:Intensity"] = 0.6f
            TaggedLog.i(
                TAG,
                "applyQrCodeFilter " + "[Filter]添加滤镜 filterId=" + effectId + "," +
                        "name=" + cameraEffect.name + ",effectPath=" + effectPath
            )

            // Keys are integer codes read by updateExoEffectConf; the model key string here
            // matches modelPathKey in the AnalysisInfo below.
            val kvs = mutableMapOf<Int, Any>(
                10000 to effectId,
                10005 to FILTER_NAME,
                10001 to effectPath,
                10002 to floatParams,
                10008 to "VENUS_QRCODE_DETECT_MODEL",
            )

            val analysisInfoList = ArrayList<AnalysisInfo>()
            val analysisInfo = AnalysisInfo().apply {
                this.filterId = effectId
                filterName = FILTER_NAME
                modelPathKey = "VENUS_QRCODE_DETECT_MODEL"
                intervalTime = 400L
                analysisSide = 720
            }
            analysisInfoList.add(analysisInfo)
            this@TaskAnalysisFilterViewModel.analysisInfoList = analysisInfoList
            bindAnalyzer(previewView, effectId, FILTER_NAME, analysisInfoList)
            previewView.updateExoEffectConf(effectId, kvs)
            return true
        } else {
            // The effect was added before the resource check, so it is removed here to avoid
            // leaving an unconfigured effect on the preview.
            previewView.removeEffect(effectId)

            TaggedLog.e(
                TAG,
                "applyQrCodeFilter " + "[Filter]特效包资源不存在 filterId=" + effectId + "," +
                        "name=" + cameraEffect.name + ",effectPath=" + effectPath
            )
            return false
        }
    }


    fun bindAnalyzer(
        previewView: ICameraPreviewView?,
        filterId: Int,
        filterName: String,
        analysisInfoList: List<AnalysisInfo>,
    ) {
        // An empty list returns without touching analyzer, so any previously stored analyzer stays
        // in place.
        if (analysisInfoList.isEmpty()) {
            TaggedLog.e(
                TAG,
                "bindAnalyzer filterId=$filterId," +
                        "filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
            )
            return
        }
        TaggedLog.i(
            TAG, "bindAnalyzer filterId=$filterId," +
                    "filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )

        // The analyzer is stored even when previewView is null and nothing gets bound;
        // unbindAnalyzer then just clears it.
        analyzer = Analyzer.Builder()
            .effectId(filterId)
            .filterName(filterName)
            .analysisInfos(analysisInfoList)
            .processors(arrayListOf(detector))
            .build().also {
                previewView?.bindAnalyzer(it)
            }
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        val info = filterInfo
        // filterInfo is not reset after removal, so a later call passes the same effect id to
        // removeEffect again.
        if (info != null && info.effectId != INVALID_ID) {
            TaggedLog.i(TAG, "removeFilter effectId ${filterInfo?.effectId}")
            previewView?.removeEffect(filterInfo?.effectId!!)
        }
        unbindAnalyzer(previewView)
    }

    fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // With no stored analyzer this is a no-op; otherwise the field is cleared even when
        // previewView is null.
        val currentAnalyzer = analyzer ?: return
        previewView?.unbindAnalyzer(currentAnalyzer)
        analyzer = null
    }

    override fun onCleared() {
        super.onCleared()
        detector.onDestroy()
    }

    fun pause() {
        detector.onResume()
    }

    fun resume() {
        detector.onStop()
    }
}
