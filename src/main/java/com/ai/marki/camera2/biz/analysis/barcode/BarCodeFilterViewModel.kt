/*
 * Installs a barcode and QR code detection effect on a camera preview and binds an analyzer that
 * passes preview frames to an ExoBarcodeProcessor. applyBarCodeFilter first removes any earlier
 * effect and analyzer. It then adds a preview-only effect and checks that its resource file
 * exists. Only after that check does it record the effect and analysis settings, bind a new
 * analyzer and push a config map to the effect. barCodeFilter and analyzer hold the pieces
 * currently installed, so later calls to applyBarCodeFilter, removeFilter or unbindAnalyzer can
 * take them off the preview again.
 */
package com.ai.marki.camera2.biz.analysis.barcode

import androidx.collection.ArrayMap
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

/**
 * 扫条形码特效的绑定监听
 */
class BarCodeFilterViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "[ExoAnalysis] BarCodeFilterViewModel"
    }

    /**
     * Effect id and effect of the installed detection effect, set only once the resource check
     * passes; an effectId of -1 is treated as nothing to remove.
     */
    var barCodeFilter: CameraEffectEx? = null
    /**
     * Analyzer currently bound; unbindAnalyzer resets it to null, so a second unbind does nothing.
     */
    var analyzer: Analyzer? = null
    var analysisInfos: List<AnalysisInfo>? = null

    /**
     * A null preview returns at once and leaves the stored state untouched. Each call replaces the
     * previous effect and analyzer, so repeated calls do not stack effects.
     */
    fun applyBarCodeFilter(cameraPreview: ICameraPreviewView?,supportBarCodeAndQRCode: Boolean,renderColorType: Int){

        if (cameraPreview == null){
            return
        }

        TaggedLog.i(TAG, "applyBarCodeFilter")

        // barCodeFilter is not cleared here; it is overwritten below only when the new effect
        // resource exists.
        barCodeFilter?.apply {
            if (effectId != -1){
                TaggedLog.i(TAG, "[Filter]移除条形码滤镜 filterId=$effectId,name=${effect.name}")
                cameraPreview.removeEffect(effectId)
            }
        }
        //移除上一个分析器
        if (analyzer != null) {
            unbindAnalyzer(cameraPreview)
        }

        //设只渲染相机预览画面
        val filterId = cameraPreview.addExoEffect(
            "QRCODE_DETECT_FILTER_EFFECT",
            WhichFilterGroup.OnlyPreview
        )

       val effect = CameraEffect.qrCodeDetectEffect

        //检查特效资源存在就绑定，不存在就移除
        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            //移除特效
            cameraPreview.removeEffect(filterId)
            TaggedLog.e(
                TAG,
                "applyBarcodeFilter [Filter]特效包资源不存在 filterId=$filterId,name=${effect.name},effectPath=$effectPath"
            )
            return
        }

        barCodeFilter = CameraEffectEx(filterId,effect)

        val analysisInfo = AnalysisInfo()
        analysisInfo.apply {
            this.filterId = filterId
            this.filterName = "QRCODE_DETECT_FILTER_EFFECT"
            this.modelPathKey = null
            this.modelPaths = arrayOf()
            this.intervalTime = 400L
            this.analysisSide = 640
            this.readRootFrame = 1
        }
        // bindAnalyzer receives this list, and it holds exactly this one entry.
        analysisInfos = arrayListOf(analysisInfo)

        TaggedLog.i(TAG, "applyBarcodeFilter [Filter]添加条形码滤镜 filterId=$filterId,name=${effect.name},effectPath=$effectPath")

        // effectPath is known to be non-empty after the earlier check, so the path entry below is
        // always written.
        val confStrength = ArrayMap<String, Any?>()
        confStrength["0:Intensity"] = 0.6f
        val confMap = mutableMapOf<Int,Any>()
        confMap[10000] = filterId
        confMap[10005] = "QRCODE_DETECT_FILTER_EFFECT"
        confMap[10002] = confStrength
        if (effectPath.isNotEmpty()){
            confMap[10001] = effectPath
        }

        //添加分析器
        bindAnalyzer(cameraPreview,filterId,"QRCODE_DETECT_FILTER_EFFECT",analysisInfos!!,supportBarCodeAndQRCode,renderColorType)

        cameraPreview.updateExoEffectConf(filterId,confMap)
    }

    /**
     * Builds an analyzer with a single ExoBarcodeProcessor, and only the first analysis info
     * configures that processor even if the list holds more. An empty list is logged and returns
     * without touching analyzer. With a null preview the built analyzer is still stored but
     * nothing is bound.
     */
    fun bindAnalyzer(cameraPreview: ICameraPreviewView?,filterId: Int, filterName: String,analysisInfoList: List<AnalysisInfo>,supportBarCodeAndQRCode: Boolean,renderColorType: Int) {
        if (analysisInfoList.isEmpty()) {
            TaggedLog.e(
                TAG,
                "bindAnalyzer filterId=$filterId,filterName=$filterName"
            )
            return
        }
        TaggedLog.i(
            TAG,
            "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )
        val builder = Analyzer.Builder()
        builder.effectId(filterId)
        builder.filterName(filterName)
        builder.analysisInfos(analysisInfoList)
        builder.processors(
            arrayListOf(
                ExoBarcodeProcessor(
                    analysisInfoList[0],supportBarCodeAndQRCode,renderColorType
                )
            )
        )
        val analyzer = builder.build()
        this.analyzer = analyzer
        cameraPreview?.bindAnalyzer(analyzer)
    }

    /**
     * Removes the stored effect only when it has a real id, then unbinds the analyzer;
     * barCodeFilter keeps its old value afterwards.
     */
    fun removeFilter(cameraPreview: ICameraPreviewView?) {
        if (barCodeFilter != null && barCodeFilter?.effectId != -1) {
            TaggedLog.i(TAG, "removeFilter effectId ${barCodeFilter?.effectId}")
            cameraPreview?.removeEffect(barCodeFilter?.effectId!!)
        }
        unbindAnalyzer(cameraPreview)
    }

    fun unbindAnalyzer(cameraPreview: ICameraPreviewView?) {
        if (analyzer == null) {
            return
        }
        cameraPreview?.unbindAnalyzer(analyzer!!)
        analyzer = null
    }

}
