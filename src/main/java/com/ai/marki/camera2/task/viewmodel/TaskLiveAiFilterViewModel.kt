/*
 * Builds and owns a camera frame analyzer that runs car plate, capture-standard (body, face,
 * helmet) and live AI detection processors, and loads the models they need. configure must come
 * first: it stores the model names and live AI configs, loads the capture-standard models into one
 * shared processor, starts background loads, then builds the analyzer from the stored lists and
 * binds it to the preview. The background capture-standard load later writes the recorded input
 * widths into that processor's analysis info. It also hands the processor a detection list
 * filtered by the items given to setCapStdItems. detachPreview unbinds the analyzer, and onCleared
 * releases the blur model, which preloadBlurModel loads on its own.
 */
package com.ai.marki.camera2.task.viewmodel

import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.LiveAiDetItem
import com.ai.prirolia.LiveAiDetectObject
import com.ai.prirolia.LiveAiModelItem
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetModelName
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.exoeffect.detect.ExoCaptureStandardProcessor
import com.ai.marki.camera2.exoeffect.detect.ExoCarPlateProcessor
import com.ai.marki.camera2.exoeffect.detect.ExoLiveAIProcessor
import com.ai.marki.camera2.exoeffect.detect.ImageBlurredDetectProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.live_ai.api.LiveAIService
import com.ai.marki.venus.api.VenusService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.prirolia.jni.LiveAICfg
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * Callers run configure with a preview, may call setCapStdItems and preloadBlurModel, and call
 * detachPreview with the same preview to unbind.
 */
class TaskLiveAiFilterViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "[ExoAnalysis] LiveAiFilterViewModel"
    }
    // 当前使用的Analyzer
    private var analyzer: Analyzer? = null

    // 滤镜特效
    private val filterIds = mutableListOf<Int>().apply {
        // Fills 50 consecutive ids, 77680 through 77729, which nextFilterId hands out in order.
        for (i in 0 until 50) {
            val id = 77680 + i
            add(id)
        }
    }
    /**
     * Passed as the effect id of the analyzer built in bindAnalyzer.
     */
    private val analysisId = 77845
    /**
     * Index of the next id in filterIds; nextFilterId reads it and advances it by one.
     */
    private var filterCursor: Int = 0

    /**
     * Set by configure and handed to the car plate and live AI processors when they are built.
     */
    private var lensFacingProvider: (() -> LensFacing)? = null

    /**
     * Both lists are replaced by configure and read by mapAiModelToProcessors and preloadModels;
     * they start empty, so nothing is built or loaded before configure.
     */
    private var aiModelNames = listOf<String>()
    private var liveAiConfigs = listOf<LiveAICfg>()

    // 拍摄标准图标识相关
    private val capStdProcessorLazy: Lazy<ExoCaptureStandardProcessor> = lazy {
        // Created on first use by getCapStdProcessor; every capture-standard model is loaded into
        // and run through this one instance.
        ExoCaptureStandardProcessor(AnalysisInfo())
    }
    /**
     * Read by applyDetectConfig on a background coroutine; only the items present when that runs
     * shape the detect list.
     */
    private val capStdItems = CopyOnWriteArrayList<CapStdDetItem>()
    // 记录各模型的输入边长，取最大值作为分析边长
    private val analysisSides = CopyOnWriteArrayList<Int>()

    // 协程相关
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds only the blur-model load, so onCleared can cancel it.
     */
    private var preloadJob: Job? = null
    /**
     * Stops a second blur-model load from starting while one runs; reset when the load ends,
     * whether it succeeded or not.
     */
    private val isPreloading = AtomicBoolean(false)


    /**
     * Order matters: the capture-standard loads run first, the background loads start next, and
     * the analyzer is built last from the lists set here. It can therefore be built before the
     * background loads record any widths.
     */
    fun configure(previewView: ICameraPreviewView?, aiModels: List<String>, list: List<LiveAICfg>, getLensFacing: () -> LensFacing) {
        this.lensFacingProvider = getLensFacing
        aiModelNames = aiModels
        liveAiConfigs = list
        preloadCapStdModels(aiModels) // 同步加载模型
        preloadModels()
        bindAnalyzer(previewView)
    }

    private fun bindAnalyzer(previewView: ICameraPreviewView?) {
        // Nothing is bound when no model name or config yields a processor, and analyzer then
        // keeps its earlier value.
        val (processors, analysisInfos) = mapAiModelToProcessors()
        if (processors.isEmpty()) {
            return
        }
        analyzer = Analyzer.Builder()
                .effectId(analysisId)
                .analysisInfos(analysisInfos)
                .processors(processors)
                .build().apply {
                    // A null preview still builds and keeps the analyzer, just unbound.
                    previewView?.bindAnalyzer(this)
                }
    }

    /**
     * Returns ids in order from 77680, going back to index 0 once the cursor passes the last
     * index (49). A negative cursor also restarts at 0.
     */
    fun nextFilterId(): Int {
        if (filterCursor >= filterIds.size) {
            filterCursor = 0
        } else if (filterCursor < 0) {
            filterCursor = 0
        }
        // Returns the id at the cursor, then advances it; after a reset the call returns 77680 and
        // leaves the cursor at 1.
        return filterIds[filterCursor++]
    }

    // 同步加载拍摄标准检测模型
    private fun preloadCapStdModels(aiModels: List<String>) {
        // Each matching name triggers a load on the shared processor, so a name listed twice loads
        // twice; names other than the three capture-standard models are ignored here.
        for (model in aiModels) {
            if (model == CapStdDetModelName.BODY_DET.value) {
                getCapStdProcessor().loadModel(CapStdDetModelName.BODY_DET.value)
            }
            if (model == CapStdDetModelName.FULL_FACE.value) {
                getCapStdProcessor().loadModel(CapStdDetModelName.FULL_FACE.value)
            }
            if (model == CapStdDetModelName.HELMET.value) {
                getCapStdProcessor().loadModel(CapStdDetModelName.HELMET.value)
            }
        }
    }


    /**
     * The two lists stay index-aligned, since each processor is added together with the analysis
     * info it was given. The whole loop sits in one try, so an exception drops the remaining
     * models but still returns what was built so far.
     */
    private fun mapAiModelToProcessors(): Pair<ArrayList<AnalysisProcessor<*>>, ArrayList<AnalysisInfo>> {
        val processors = ArrayList<AnalysisProcessor<*>>()
        val analysisInfos = ArrayList<AnalysisInfo>()
        try {
            for (model in aiModelNames) {
                // Each car_plate entry gets its own processor and its own info with intervalTime
                // 1000.
                if (model == "car_plate") {
                    val info = AnalysisInfo().apply {
                        this.intervalTime = 1000
                        this.filterName = model
                    }
                    analysisInfos.add(info)
                    processors.add(ExoCarPlateProcessor(info, lensFacingProvider))
                } else if (model == CapStdDetModelName.BODY_DET.value ||
                        model == CapStdDetModelName.FULL_FACE.value ||
                        model == CapStdDetModelName.HELMET.value) {
                    // All three capture-standard models share one lazily created processor. It is
                    // added once, with the analysis info of the first listed model.
                    val processor = getCapStdProcessor()
                    if (processors.contains(processor)) {
                        continue
                    }
                    val info = AnalysisInfo().apply {
                        this.intervalTime = 1000
                        this.filterName = model
                        // Only the capture-standard processor takes an id from the rotating list;
                        // the other processors get no filterId here.
                        this.filterId = nextFilterId()
                        // analysisSides is filled by the coroutines started in preloadModels.
                        // Until one of them records a width, the list is empty and 640 is used;
                        // preloadModels sets the side again once its loads end.
                        this.analysisSide = analysisSides.maxOrNull() ?: 640
                    }
                    analysisInfos.add(info)
                    // The processor keeps this info, and preloadModels later changes it through
                    // analysisInfo.
                    processor.setMAnalysisInfo(info)
                    processors.add(processor)
                }
            }
            for (config in liveAiConfigs) {
                // A config missing arch or model gets no processor and is only logged.
                if (config.arch.isNullOrEmpty() || config.model.isNullOrEmpty()) {
                    TaggedLog.error(TAG, "LiveAiFilterViewModel mapAiModelToProcessor: arch or model is null, $config")
                    continue
                }
                val info = AnalysisInfo().apply {
                    intervalTime = 1000
                    filterName = config.model
                }
                analysisInfos.add(info)
                processors.add(ExoLiveAIProcessor(info, config, lensFacingProvider))
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "LiveAiFilterViewModel mapAiModelToProcessor Exception=${e.message}", e)
        }
        return Pair(processors, analysisInfos)
    }


    override fun onCleared() {
        super.onCleared()
        // Only the blur-model load is cancelled; loads started in preloadModels run in
        // AppCoroutineScope, outside this view model's own scope.
        preloadJob?.cancel()
        ImageBlurredDetectProcessor.release()
    }

    fun preloadBlurModel() {
        // compareAndSet lets only one caller start the load; a call made during a load, or after
        // the model is loaded, does nothing.
        if (!ImageBlurredDetectProcessor.isLoaded() && isPreloading.compareAndSet(false, true)) {
            preloadJob = coroutineScope.launch {
                try {
                    val loaded = ImageBlurredDetectProcessor.loadModel()
                    TaggedLog.info(TAG, "清晰度检测模型加载完成, loaded=$loaded")
                } catch (e: Throwable) {
                    TaggedLog.logThrowable(TAG, e, "清晰度检测模型加载失败")
                } finally {
                    // Cleared in finally, so a failed or cancelled load can be retried by the next
                    // call.
                    isPreloading.set(false)
                }
            }
        }
    }

    private fun preloadModels() {
        // Car plate files come from the download service under the key carPlate; a missing or
        // empty list means they are not downloaded, and the load is skipped. A nonzero code from
        // the loader counts as failure.
        if (aiModelNames.contains("car_plate")) {
            AppCoroutineScope.launch {
                val venusService = Axis.getService(VenusService::class.java)
                val files = venusService?.getModelFiles("carPlate")
                if (files.isNullOrEmpty()) {
                    TaggedLog.error(TAG, "模型尚未下载 car_plate")
                    return@launch
                }
                val result = CarPlateDetector.loadFromFileList(files)
                if (result != 0) {
                    TaggedLog.error(TAG, "加载模型失败 car_plate, code=$result")
                }
            }
        }
        for (config in liveAiConfigs) {
            // Each live AI config loads in its own coroutine, so the loads run independently and
            // finish in no fixed order; a missing service just logs a null result.
            AppCoroutineScope.launch {
                val liveAiService = Axis.getService(LiveAIService::class.java)
                val result = liveAiService?.loadModel(config)
                TaggedLog.info(TAG, "加载模型 name=${config.model}, $result")
            }
        }

        // The three capture-standard models load one after another in this single coroutine, body
        // first, then face, then helmet, so configDetObjList keeps that order.
        AppCoroutineScope.launch {
            val configDetObjList = ArrayList<LiveAiDetectObject>()
            // 重新收集各模型的输入边长
            analysisSides.clear()
            if (aiModelNames.contains(CapStdDetModelName.BODY_DET.value)) {
                loadCapStdModel(CapStdDetModelName.BODY_DET, AiDetectConfigs.fullBodyDetectObject)?.let {
                    configDetObjList.add(it)
                }
            }
            if (aiModelNames.contains(CapStdDetModelName.FULL_FACE.value)) {
                loadCapStdModel(CapStdDetModelName.FULL_FACE, AiDetectConfigs.faceDetectObject)?.let {
                    configDetObjList.add(it)
                }
            }
            if (aiModelNames.contains(CapStdDetModelName.HELMET.value)) {
                loadCapStdModel(CapStdDetModelName.HELMET, AiDetectConfigs.helmetDetectObject)?.let {
                    configDetObjList.add(it)
                }
            }
            // The analyzer is bound before these loads end, so its info takes the recorded widths
            // now; a width of 0 makes the next frame size it again.
            getCapStdProcessor().analysisInfo?.apply {
                analysisSide = analysisSides.maxOrNull() ?: 640
                analysisWidth = 0
            }
            // Runs after all three loads, so only models that loaded successfully contribute to
            // the detect list.
            applyDetectConfig(configDetObjList)
        }
    }

    /**
     * Returns the config object only when the model loaded; every failure path logs and returns
     * null.
     */
    private suspend fun loadCapStdModel(modelName: CapStdDetModelName, defaultConfig: LiveAiDetectObject): LiveAiDetectObject? {
        return withContext(Dispatchers.Default) {
            try {
                val venusService = Axis.getService(VenusService::class.java)
                val files = venusService?.getModelFiles(modelName.value)
                if (files.isNullOrEmpty()) {
                    TaggedLog.error(TAG, "模型尚未下载 ${modelName.value}")
                    return@withContext null
                }
                var detectObject: LiveAiDetectObject?
                var inputW = 0
                var nmsThreshold = 0f

                try {
                    // JSON files hold the config; the other files are model files, passed by path
                    // to the processor below.
                    val jsonFiles = files.filter { it.absolutePath.endsWith(".json", ignoreCase = true) }
                    if (jsonFiles.isNotEmpty()) {
                        // 使用json配置的
                        val json = jsonFiles.get(0).readText()
                        detectObject = GsonUtils.fromJson(json, LiveAiDetectObject::class.java)
                        TaggedLog.info(TAG, "加载模型${modelName.value} config.json=$detectObject")
                        // Every positive inputW is recorded for the analysis side, but the local
                        // inputW and nmsThreshold keep the last positive value seen. With models
                        // of widths 320 and 640, both enter analysisSides and 640 is used to load.
                        // A width stays recorded even if the load below fails.
                        detectObject.models?.forEach { model ->
                            model?.inputW?.takeIf { it > 0 }?.let {
                                inputW = it
                                analysisSides.add(it)
                            }
                            model?.nmsThreshold?.takeIf { it > 0f }?.let {
                                nmsThreshold = it
                            }
                        }
                    } else {
                        // 使用默认配置
                        detectObject = defaultConfig
                    }
                } catch (e: Exception) {
                    TaggedLog.error(TAG, "加载模型${modelName.value} config.json Exception=${e.message}", e)
                    // 使用默认配置
                    detectObject = defaultConfig
                }
                TaggedLog.info(TAG, "inputW=$inputW,nmsThreshold=$nmsThreshold")
                // Loading needs both values from a JSON config; with the default config, or when
                // parsing failed, both stay 0 and the function returns null without loading.
                if (inputW > 0 && nmsThreshold > 0f) {
                    val result = getCapStdProcessor().detectFromFiles(modelName.value, inputW, nmsThreshold, files.filter { !it.absolutePath.endsWith(".json", ignoreCase = true) }.map { it.absolutePath })
                    if (result != 0) {
                        TaggedLog.error(TAG, "加载模型失败 ${modelName.value}, code=$result")
                        return@withContext null
                    }
                    return@withContext detectObject
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "loadCapStdModel ${modelName.value} Exception=${e.message}", e)
            }
            return@withContext null
        }
    }

    /**
     * The first call creates the shared processor.
     */
    private fun getCapStdProcessor(): ExoCaptureStandardProcessor = capStdProcessorLazy.value

    fun setCapStdItems(srcItems: List<CapStdDetItem>?) {
        // Replaces the selection; a null or empty list leaves it empty, which makes
        // applyDetectConfig build empty item lists. Only a call made before the background load in
        // preloadModels reaches applyDetectConfig affects the detect list.
        capStdItems.clear()
        if (!srcItems.isNullOrEmpty()) {
            capStdItems.addAll(srcItems)
        }
    }

    /**
     * For each capture-standard model, takes the first loaded config that names it and keeps only
     * the detection items found in capStdItems, adding each item and the model at most once. A
     * model whose config loaded is still added with empty lists when nothing matching was
     * selected. Example: selecting FULL_BODY, UPPER_BODY and FULL_FACE with body and face configs
     * loaded yields two objects, body with two items and face with one.
     */
    private fun applyDetectConfig(configDetObjList: List<LiveAiDetectObject>) {
        val mergedDetectObjList = ArrayList<LiveAiDetectObject>()
        // 身体
        configDetObjList.find { it.models?.any { m -> m?.name == CapStdDetModelName.BODY_DET.value } == true }?.let { detObject ->
            val detItems = ArrayList<LiveAiDetItem>()
            val models = ArrayList<LiveAiModelItem>()
            capStdItems.forEach { capStdItem ->
                if (capStdItem.detName == CapStdDetItemName.FULL_BODY.value || capStdItem.detName == CapStdDetItemName.UPPER_BODY.value) {
                    detObject.detItems?.find { it?.name == capStdItem.detName }?.takeIf { !detItems.any { it?.name == capStdItem.detName } }?.let {
                        detItems.add(it)
                    }
                    detObject.models?.find { it?.name == CapStdDetModelName.BODY_DET.value }?.takeIf { !models.any { it?.name == CapStdDetModelName.BODY_DET.value } }?.let {
                        models.add(it)
                    }
                }
            }
            mergedDetectObjList.add(LiveAiDetectObject(detItems, models))
        }
        // 人脸
        configDetObjList.find { it.models?.any { m -> m?.name == CapStdDetModelName.FULL_FACE.value } == true }?.let { detObject ->
            val detItems = ArrayList<LiveAiDetItem>()
            val models = ArrayList<LiveAiModelItem>()
            capStdItems.forEach { capStdItem ->
                if (capStdItem.detName == CapStdDetItemName.FULL_FACE.value) {
                    detObject.detItems?.find { it?.name == capStdItem.detName }?.takeIf { !detItems.any { it?.name == capStdItem.detName } }?.let {
                        detItems.add(it)
                    }
                    detObject.models?.find { it?.name == CapStdDetModelName.FULL_FACE.value }?.takeIf { !models.any { it?.name == CapStdDetModelName.FULL_FACE.value } }?.let {
                        models.add(it)
                    }
                }
            }
            mergedDetectObjList.add(LiveAiDetectObject(detItems, models))
        }
        // 安全帽
        configDetObjList.find { it.models?.any { m -> m?.name == CapStdDetModelName.HELMET.value } == true }?.let { detObject ->
            val detItems = ArrayList<LiveAiDetItem>()
            val models = ArrayList<LiveAiModelItem>()
            capStdItems.forEach { capStdItem ->
                if (capStdItem.detName == CapStdDetItemName.HELMET.value) {
                    // 帽子
                    val item1 = detObject.detItems?.find { it?.name == CapStdDetItemName.HELMET.value }
                    // Selecting the helmet item pulls in three config items, helmet, other hat and
                    // head, each only if the config has it.
                    val item2 = detObject.detItems?.find { it?.name == CapStdDetItemName.OTHER_HAT.value }
                    val item3 = detObject.detItems?.find { it?.name == CapStdDetItemName.HEAD.value }
                    if (item1 != null && !detItems.any { it?.name == CapStdDetItemName.HELMET.value }) {
                        detItems.add(item1)
                    }
                    if (item2 != null && !detItems.any { it?.name == CapStdDetItemName.OTHER_HAT.value }) {
                        detItems.add(item2)
                    }
                    if (item3 != null && !detItems.any { it?.name == CapStdDetItemName.HEAD.value }) {
                        detItems.add(item3)
                    }
                    detObject.models?.find { it?.name == CapStdDetModelName.HELMET.value }?.takeIf { !models.any { it?.name == CapStdDetModelName.HELMET.value } }?.let {
                        models.add(it)
                    }
                }
            }
            mergedDetectObjList.add(LiveAiDetectObject(detItems, models))
        }
        // Replaces the processor's detect list even when the merged list is empty.
        getCapStdProcessor().setDetectObjectList(mergedDetectObjList)
    }

    fun detachPreview(previewView: ICameraPreviewView?) {
        unbindAnalyzer(previewView)
    }

    private fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // The analyzer is dropped even when previewView is null, so a later call with a real
        // preview finds nothing to unbind.
        analyzer?.let {
            previewView?.unbindAnalyzer(it)
        }
        analyzer = null
    }
}
