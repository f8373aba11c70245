/*
 * Wires one shared detect processor and its AnalysisInfo into an Analyzer that bindPreview
 * attaches to a camera preview and unbindPreview detaches and drops. The processor's callback
 * pushes detection results and luminosity into LiveData for observers. Separately, the carPlate
 * and ocr models are read from VenusService files and loaded into their detectors on the app
 * coroutine scope. That loading starts from preloadModel and from Sly events for a successful
 * model-list sync, a finished download or a regained network. The Sly subscription that delivers
 * those events is opened in init and closed in onCleared.
 */
package com.ai.marki.camera2.scancamera.detect.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.OcrDetector
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.scancamera.detect.processor.BaseCameraDetectProcessor
import com.ai.marki.camera2.scancamera.detect.processor.DetectLiveAiProcessCallback
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.venus.api.VenusService
import com.ai.marki.venus.api.event.VenusDownloadModelEvent
import com.ai.marki.venus.api.event.VenusSyncModelListEvent
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor

import kotlinx.coroutines.launch

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 相机检测的 ViewModel: 绑定分析器到相机预览, 并加载车牌与 OCR 模型
 */
class DetectCameraViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "DetectProcessor-LiveAiViewModel"
    }

    /**
     * Created once in init and reused by every analyzer that bindPreview builds, so a mode set
     * through setDetectMode carries over across rebinds.
     */
    var processor: BaseCameraDetectProcessor

    /**
     * Null until bindPreview builds one; kept so that unbindPreview can detach that same instance
     * and then reset it to null.
     */
    var analyzer : Analyzer? = null

    val sessionId = 778451

    /**
     * The same object is handed to the processor and placed in every analyzer's info list, so both
     * read the same settings.
     */
    val analysisInfo: AnalysisInfo = AnalysisInfo().apply {
        intervalTime = 1000L
        analysisSide = 64
        readRootFrame= 1
    }

    val luminosity = MutableLiveData<Double>()
    val detectResult = MutableLiveData<CameraDetectResult>()

    init {
        // postValue hands values to the main thread from any thread; values posted in quick
        // succession may coalesce, so observers can see only the latest.
        processor = BaseCameraDetectProcessor(analysisInfo, object : DetectLiveAiProcessCallback{
            override fun onCameraDetectComplete(result: CameraDetectResult) {
                detectResult.postValue(result)
            }

            override fun onLuminosityChange(luma: Double) {
                luminosity.postValue(luma)
            }
        })
        TaggedLog.info(TAG, "init")
        // Paired with unSubscribe in onCleared; without it the onMessageEvent handlers receive
        // nothing.
        Sly.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        TaggedLog.info(TAG, "onCleared")
        Sly.unSubscribe(this)
    }

    /**
     * Builds a new analyzer on each call, even when previewView is null, and stores it in the
     * field.
     */
    fun bindPreview(previewView : ICameraPreviewView?) {
        val (processors, analysisInfos) = buildAnalysisSources()
        // When this returns, no analyzer is built and the field keeps its previous value.
        if (processors.isEmpty()) {
            return
        }
        analyzer = Analyzer.Builder().apply {
            effectId(sessionId)
            analysisInfos(analysisInfos)
            processors(processors)
        }.build()
        previewView?.let {
            analyzer?.let { analyzer ->
                it.bindAnalyzer(analyzer)
            }
        }

    }


    /**
     * Each call returns fresh lists that hold the single shared processor and analysisInfo.
     */
    fun buildAnalysisSources(): Pair<ArrayList<AnalysisProcessor<*>>, ArrayList<AnalysisInfo>> {
        val processors  = arrayListOf<AnalysisProcessor<*>>()
        val analysisInfos = arrayListOf<AnalysisInfo>()
        analysisInfos.add(analysisInfo)
        processors.add(processor)
        return Pair(processors, analysisInfos)
    }

    fun unbindPreview(previewView : ICameraPreviewView?) {
        // Guards the !! below; the field is cleared even when previewView is null, so a second
        // call does nothing.
        analyzer ?: return
        previewView?.unbindAnalyzer(analyzer!!)
        analyzer = null
    }

    fun setDetectMode(detectMode: CameraDetectMode) {
        // Changes the shared processor in place, so no rebind is involved.
        processor.detectMode = detectMode
    }

    fun checkModelAvailable() {
        //手机未联网并且模型不可用, 则进行提示
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            val carPlateModelAvailable =
                Axis.getService(VenusService::class.java)?.isModelValid("carPlate") ?: false
            val ocrModelAvailable =
                Axis.getService(VenusService::class.java)?.isModelValid("ocr") ?: false
            if (!carPlateModelAvailable || !ocrModelAvailable) {
                ToastUtil.showToastRes(R.string.camera2_detect_model_error)
            }
        }
    }

    fun preloadModel() {
        TaggedLog.info(TAG, "preloadModel start")
        // Each model gets its own coroutine; the scope's dispatcher decides whether they run side
        // by side.
        with(AppCoroutineScope.appScope) {
            launch {
                loadModel("carPlate")
            }
            launch {
                loadModel("ocr")
            }
        }
    }

    /**
     * 从 VenusService 获取模型文件, 并加载到对应的检测器中
     *
     * @param modelName 模型名称
     */
    suspend fun loadModel(modelName: String) {
        // Null when the service is absent; null or empty only logs and returns, so a later
        // download event can still load it.
        val localModelList = Axis.getService(VenusService::class.java)?.getModelFiles(modelName)
        if (localModelList.isNullOrEmpty()) {
            TaggedLog.warn(TAG, "模型尚未下载 $modelName")
            return
        } else {
            // A detector code of 0 means success; any other name yields -1, e.g. loadModel("face")
            // logs a failure with code=-1.
            val retCode = if (modelName == "carPlate") {
                CarPlateDetector.loadFromFileList(localModelList)
            } else if (modelName == "ocr") {
                OcrDetector.loadFromFileList(localModelList)
            } else {
                -1
            }
            if (retCode != 0) {
                TaggedLog.warn(TAG, "加载模型失败 $modelName, code=$retCode")
            } else {
                TaggedLog.info(TAG, "加载模型成功 $modelName, code=$retCode")
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: VenusSyncModelListEvent) {
        if (event.syncResult) {
            TaggedLog.info(TAG, "VenusSyncModelListEvent preloadModel")
            // A successful sync reloads both models; a failed sync is ignored.
            preloadModel()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: VenusDownloadModelEvent) {
        // Ignores failed downloads and other model names, and reloads only the model that was
        // downloaded.
        if (event.downloadResult && (event.modelName == "carPlate" || event.modelName == "ocr")) {
            AppCoroutineScope.appScope.launch {
                TaggedLog.info(TAG, "VenusDownloadModelEvent loadModelReal ${event.modelName}")
                loadModel(event.modelName)
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: NetStatusChangeEvent) {
        // Reloads both models when the network returns; disconnect events do nothing.
        if (event.isConnected) {
            TaggedLog.info(TAG, "NetStatusChangeEvent preloadModel")
            preloadModel()
        }
    }

}
