/*
 * Turns a list of model names and LiveAICfg entries into analysis processors bound to a camera
 * preview, and loads the models those processors need in the background. applyFilter sets the
 * order: it unbinds the previous analyzer, stores the lens provider, names and configs, asks
 * capStdProcessor to load the standard models, starts preloading, then builds processors and binds
 * a new Analyzer. Effect and filter ids are handed out round robin from fixed pools. Preloading
 * runs on an IO scope; it reads each model's JSON config, records input widths in analysisSides
 * and finally hands capStdProcessor detect objects trimmed to capStdItems. onCleared cancels that
 * scope and unloads the standard models.
 */
package com.ai.marki.camera2.biz.analysis

import app.capture.AiDetectConfigs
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
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.live_ai.api.LiveAIService
import com.ai.marki.venus.api.VenusService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.prirolia.jni.LiveAICfg
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * Keeps at most one bound Analyzer in mAnalyzer; every public entry point reads the fields stored
 * by the last applyFilter rather than taking fresh arguments.
 */
class LiveAiFilterViewModel : BaseViewModel() {

    //region AI图形绘制
    private val mEffectIds = mutableListOf<Int>().apply {
        // Twenty consecutive effect ids, 77580 through 77599, which bindAnalyzer cycles through.
        for (i in 0 until 20) {
            add(77580 + i)
        }
    }
    /**
     * Index of the next effect id; bindAnalyzer wraps it to 0 once it reaches 20, so the 21st bind
     * reuses 77580.
     */
    private var mCurrEffectIdIndex = 0

    private val mFilterIds = mutableListOf<Int>().apply {
        // Fifty consecutive filter ids, 77680 through 77729, one per AnalysisInfo built by
        // buildProcessors.
        for (i in 0 until 50) {
            add(77680 + i)
        }
    }
    /**
     * Index of the next filter id; it is never reset between rebuilds, so ids keep advancing
     * across applyFilter calls until they wrap.
     */
    private var mCurrFilterIdIndex = 0

    /**
     * The analyzer currently bound, kept so unbindAnalyzer can detach exactly that instance; null
     * when none is bound.
     */
    private var mAnalyzer: Analyzer? = null

    /**
     * Passed to every car plate and live AI processor that buildProcessors creates after it is
     * set.
     */
    private var lensFacingProvider: (() -> LensFacing)? = null

    //endregion

    private var mRemoveModelJob: Job? = null

    /**
     * Model names from the last applyFilter, read by registerModels, buildProcessors and
     * preloadModels.
     */
    private var aiModels: List<String> = mutableListOf()
    /**
     * Configs from the last applyFilter; each with a non-empty arch and model becomes its own
     * ExoLiveAIProcessor and its own load coroutine.
     */
    private var aiConfigs: List<LiveAICfg> = mutableListOf()

    /**
     * The fields are stored before the three calls below because those calls read the fields, not
     * these parameters.
     */
    fun applyFilter(
        previewView: ICameraPreviewView?,
        aiModels: List<String>,
        list: List<LiveAICfg>,
        getLensFacing: () -> LensFacing
    ) {

        TaggedLog.i(logTag, "LiveAiFilterViewModel applyFilter: aiModels=$aiModels, list=$list")

        TaggedLog.i(logTag, "LiveAiFilterViewModel removeFilter by applyFilter")
        // Runs first so the old analyzer is detached from the view before mAnalyzer is overwritten
        // by bindAnalyzer.
        removeFilter(previewView)

        this.lensFacingProvider = getLensFacing
        this.aiModels = aiModels
        this.aiConfigs = list

        // 开启AI检测
        registerModels(aiModels)

        // 预加载模型
        preloadModels()

        // 绑定到预览视图
        bindAnalyzer(previewView)
    }

    /**
     * Returns without binding when no processor could be built, leaving mAnalyzer unchanged.
     */
    fun bindAnalyzer(view: ICameraPreviewView?) {

        TaggedLog.i(logTag, "LiveAiFilterViewModel bindAnalyzer")

        val (processList, analysisInfos) = buildProcessors()
        if (processList.isEmpty()) {
            TaggedLog.e(logTag, "LiveAiFilterViewModel bindAnalyzer: processList is empty")
            return
        }

        // Keeps the index inside the 20-entry pool before it is used.
        if (mCurrEffectIdIndex >= mEffectIds.size) {
            mCurrEffectIdIndex = 0
        } else if (mCurrEffectIdIndex < 0) {
            mCurrEffectIdIndex = 0
        }

        TaggedLog.i(logTag, "LiveAiFilterViewModel bindAnalyzer: mCurrEffectIdIndex=$mCurrEffectIdIndex")
        // Post-increment uses the current index and then advances it; index 3 binds 77583 and
        // leaves 4.
        val analyzer = Analyzer.Builder()
            .effectId(mEffectIds[mCurrEffectIdIndex++])
            .analysisInfos(analysisInfos)
            .processors(processList)
            .build()
        // Stored even when view is null, in which case nothing is actually bound.
        mAnalyzer = analyzer
        view?.bindAnalyzer(analyzer)
    }

    /**
     * The first call returns 77680, the 50th returns 77729 and the 51st wraps back to 77680.
     */
    fun nextFilterId(): Int {
        if (mCurrFilterIdIndex >= mFilterIds.size) {
            mCurrFilterIdIndex = 0
        } else if (mCurrFilterIdIndex < 0) {
            mCurrFilterIdIndex = 0
        }
        return mFilterIds[mCurrFilterIdIndex++]
    }

    /**
     * Only the three standard names trigger a load; any other name, such as car_plate, is ignored
     * here, and a repeated name calls loadModel again.
     */
    private fun registerModels(aiModels: List<String>) {
        // 开启AI检测
        for (model in aiModels) {
            if (model == CapStdDetModelName.BODY_DET.value) {
                capStdProcessor.loadModel(CapStdDetModelName.BODY_DET.value)
            }
            if (model == CapStdDetModelName.FULL_FACE.value) {
                capStdProcessor.loadModel(CapStdDetModelName.FULL_FACE.value)
            }
            if (model == CapStdDetModelName.HELMET.value) {
                // 头盔
                capStdProcessor.loadModel(CapStdDetModelName.HELMET.value)
            }
        }
    }

    /**
     * Returns the processors with their AnalysisInfos in build order; car plate, BODY_DET, HELMET
     * and one valid config give three of each, because BODY_DET and HELMET share capStdProcessor.
     */
    private fun buildProcessors(): Pair<ArrayList<AnalysisProcessor<*>>, ArrayList<AnalysisInfo>> {
        val processList = arrayListOf<AnalysisProcessor<*>>()
        val analysisInfos = arrayListOf<AnalysisInfo>()

        // An exception is only logged, so the processors added before it are still returned and
        // bound.
        try {
            aiModels.forEach { model ->
                if (model == "car_plate") {
                    // Each AnalysisInfo takes a fresh filter id from nextFilterId.
                    val analysisInfo = AnalysisInfo().also { info ->
                        info.intervalTime = 1000L
                        info.filterName = model
                        info.filterId = nextFilterId()
                    }
                    analysisInfos.add(analysisInfo)
                    processList.add(ExoCarPlateProcessor(analysisInfo, lensFacingProvider))
                } else if (model == CapStdDetModelName.BODY_DET.value ||
                    model == CapStdDetModelName.FULL_FACE.value ||
                    model == CapStdDetModelName.HELMET.value
                ) {
                    // BODY_DET、FULL_FACE、HELMET 共用 capStdProcessor
                    if (!processList.contains(capStdProcessor)) {
                        // capStdProcessor is one lazy instance, so the contains check adds it
                        // once; its AnalysisInfo is named after whichever standard model appears
                        // first in aiModels and replaces the one it held.
                        processList.add(capStdProcessor.also { p ->
                            val analysisInfo = AnalysisInfo().also { info ->
                                info.intervalTime = 1000L
                                info.filterName = model
                                info.filterId = nextFilterId()
                                // Largest input width recorded by loadModelOf, or 640 when none is
                                // recorded; preloadModels clears this list inside a coroutine, so
                                // the value depends on how far preloading has got when this runs.
                                info.analysisSide = analysisSides.maxOrNull() ?: 640
                            }
                            analysisInfos.add(analysisInfo)
                            p.analysisInfo = analysisInfo
                        })
                    }
                }
            }
            // Configs are processed after aiModels, so live AI processors always follow the car
            // plate and standard ones.
            aiConfigs.forEach { cfg ->
                if (cfg.arch.isNullOrEmpty() || cfg.model.isNullOrEmpty()) {
                    TaggedLog.e(logTag, "LiveAiFilterViewModel mapAiModelToProcessor: arch or model is null, $cfg")
                    // Skips only this config; the rest are still built.
                    return@forEach
                }

                // 为每个AI处理器创建一个AnalysisInfo
                val analysisInfo = AnalysisInfo().also { info ->
                    info.intervalTime = 1000L
                    info.filterName = cfg.model
                    info.filterId = nextFilterId()
                }
                analysisInfos.add(analysisInfo)
                processList.add(ExoLiveAIProcessor(analysisInfo, cfg, lensFacingProvider))
            }
        } catch (e: Exception) {
            TaggedLog.e(logTag, "LiveAiFilterViewModel mapAiModelToProcessor Exception=${e.message}", e)
        }

        return processList to analysisInfos
    }

    /**
     * Cancels the blur load job and every scope coroutine before unloading; all three standard
     * models are unloaded whether or not they were loaded.
     */
    override fun onCleared() {
        super.onCleared()

        mRemoveModelJob?.cancel()
        // A cancelled scope starts no new work, so preload calls after this have no effect.
        scope.cancel()
        capStdProcessor.unloadModel(CapStdDetModelName.BODY_DET.value)
        capStdProcessor.unloadModel(CapStdDetModelName.FULL_FACE.value)
        capStdProcessor.unloadModel(CapStdDetModelName.HELMET.value)

        ImageBlurredDetectProcessor.release()
    }

    /**
     * Only unbinds the analyzer; loaded models and capStdProcessor's detect objects stay as they
     * were.
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        TaggedLog.i(logTag, "LiveAiFilterViewModel removeFilter")

        // 移除AI检测
        unbindAnalyzer(previewView)
    }

    private fun unbindAnalyzer(previewView: ICameraPreviewView?) {
        // Nothing to do when no analyzer is bound, so repeated calls are harmless.
        val analyzer = mAnalyzer ?: return
        previewView?.unbindAnalyzer(analyzer)
        // Cleared whether or not a view was given.
        mAnalyzer = null
    }

    /**
     * Launches three independent kinds of work on the IO scope and returns at once; nothing here
     * waits for the loads.
     */
    fun preloadModels() {
        if (aiModels.contains("car_plate")) {
            scope.launch {
                //尝试载入模型
                val files = runCatching { Axis.getService(VenusService::class.java)?.getModelFiles("carPlate") }.getOrNull()
                if (files.isNullOrEmpty()) {
                    TaggedLog.e(logTag, "模型尚未下载 car_plate")
                    return@launch
                }
                // A return code of 0 counts as success; any other code is logged.
                CarPlateDetector.loadFromFileList(files).takeIf {
                    it != 0
                }?.also {
                    TaggedLog.e(logTag, "加载模型失败 car_plate, code=$it")
                }
            }
        }

        // One coroutine per config; the load result is only logged.
        aiConfigs.forEach { cfg ->
            scope.launch {
                TaggedLog.i(logTag, "加载模型 开始，name=${cfg.model}")
                val success = Axis.getService(LiveAIService::class.java)?.loadModel(cfg)
                TaggedLog.i(logTag, "加载模型 完成，name=${cfg.model}, $success")
            }
        }

        // The standard models load one after another in this coroutine, so dispatchDetectObjects
        // sees every result.
        scope.launch {
            val decObjList = mutableListOf<LiveAiDetectObject>()
            // Cleared before loadModelOf adds the widths read from this round's JSON files.
            analysisSides.clear()
            if (aiModels.contains(CapStdDetModelName.BODY_DET.value)) {
                val body = loadModelOf(
                    CapStdDetModelName.BODY_DET,
                    AiDetectConfigs.fullBodyDetectObject,
                )
                if (body != null) {
                    decObjList.add(body)
                }
            }
            if (aiModels.contains(CapStdDetModelName.FULL_FACE.value)) {
                val face = loadModelOf(
                    CapStdDetModelName.FULL_FACE,
                    AiDetectConfigs.faceDetectObject,
                )
                if (face != null) {
                    decObjList.add(face)
                }
            }
            // 加载头盔模型
            if (aiModels.contains(CapStdDetModelName.HELMET.value)) {
                val helmet = loadModelOf(
                    CapStdDetModelName.HELMET,
                    AiDetectConfigs.helmetDetectObject,
                )
                if (helmet != null) {
                    decObjList.add(helmet)
                }
            }
            // Runs even when every load failed, handing capStdProcessor an empty list.
            dispatchDetectObjects(decObjList)
        }
    }

    /**
     * SupervisorJob keeps a failing load from cancelling its sibling coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * True while a blur model load is running, so concurrent calls do not start a second one.
     */
    private val preloadingBlurModel = AtomicBoolean(false)

    /**
     * Returns early when the model is already loaded; the flag is reset in finally, so a failed
     * load can be retried.
     */
    fun preloadBlurDetectModel() {
        if (ImageBlurredDetectProcessor.isModelLoaded()) {
            return
        }
        if (preloadingBlurModel.compareAndSet(false, true)) {
            // Kept in mRemoveModelJob so onCleared can cancel it.
            mRemoveModelJob = scope.launch {
                try {
                    val loaded = ImageBlurredDetectProcessor.loadModel()
                    TaggedLog.i(logTag, "清晰度检测模型加载完成, loaded=$loaded")
                } catch (t: Throwable) {
                    TaggedLog.e(logTag, t, "清晰度检测模型加载失败")
                } finally {
                    preloadingBlurModel.set(false)
                }
            }
        }
    }

    /**
     * Shared by BODY_DET, FULL_FACE and HELMET; created on first use with a placeholder
     * AnalysisInfo that buildProcessors replaces.
     */
    private val capStdProcessor: ExoCaptureStandardProcessor by lazy {
        ExoCaptureStandardProcessor(AnalysisInfo())
    }
    /**
     * Selects which detection items dispatchDetectObjects keeps; it is read only when preloading
     * finishes, so later changes do not reach the processor until the next preload.
     */
    private val capStdItems = CopyOnWriteArrayList<CapStdDetItem>()
    /**
     * Written on the IO scope and read by buildProcessors, hence a copy-on-write list.
     */
    private val analysisSides = CopyOnWriteArrayList<Int>()

    /**
     * Null or empty input leaves the list empty.
     */
    fun setCapStdItems(srcItems: List<CapStdDetItem>?) {
        capStdItems.clear()
        if (!srcItems.isNullOrEmpty()) {
            capStdItems.addAll(srcItems)
        }
    }

    /**
     * Returns the detect object config, or null when files are missing, no positive width and
     * threshold were read, native loading returns a nonzero code, or an exception is thrown.
     */
    private suspend fun loadModelOf(
        modelName: CapStdDetModelName,
        defaultConfig: LiveAiDetectObject,
    ) = withContext(Dispatchers.IO) {
        try {
            //尝试载入模型
            val files = Axis.getService(VenusService::class.java)?.getModelFiles(modelName.value)
            if (files == null || files.isEmpty()) {
                TaggedLog.e(logTag, "模型尚未下载 ${modelName.value}")
                return@withContext null
            }
            var inputW = 0
            var nnnSize = 0f
            // The config label lets return@config produce the block's value early.
            val config = let config@{
                val jsonFile = files.filter {
                    it.absolutePath.endsWith(".json", ignoreCase = true)
                }
                // With no JSON file the default config is used, but inputW and nnnSize stay 0, so
                // the check below returns null.
                if (jsonFile.isEmpty()) {
                    return@config defaultConfig
                }
                try {
                    val config = GsonUtils.fromJson<LiveAiDetectObject>(
                        jsonFile[0].readText(),
                        LiveAiDetectObject::class.java,
                    )
                    TaggedLog.i(logTag, "加载模型${modelName.value} config.json=${config}")
                    // Each model entry with a positive inputW adds it to analysisSides, and the
                    // last positive entry wins; entries of 320 and 640 leave inputW at 640 and
                    // record both.
                    config.models?.forEach {
                        if ((it?.inputW ?: 0) > 0) {
                            // 缺省时取默认配置中同名模型的值
                            inputW = it?.inputW
                                ?: defaultConfig.models?.firstOrNull { model -> model?.name == it?.name }?.inputW
                                ?: -1
                            analysisSides.add(inputW)
                        }
                        if ((it?.nmsThreshold ?: 0f) > 0f) {
                            nnnSize = it?.nmsThreshold
                                ?: defaultConfig.models?.firstOrNull { model -> model?.name == it?.name }?.nmsThreshold
                                ?: -1f
                        }
                    }
                    config
                } catch (e: Exception) {
                    // Malformed JSON falls back to the default config, keeping any width and
                    // threshold read before the failure.
                    TaggedLog.e(logTag, "加载模型${modelName.value} config.json Exception=${e.message}", e)
                    defaultConfig
                }
            }
            TaggedLog.i(logTag, "inputW=$inputW,nmsThreshold=$nnnSize")
            // Both values must be positive: width 640 with threshold 0.45 proceeds, while
            // threshold 0 returns null.
            if (inputW > 0 && nnnSize > 0f) {
                // Passes the paths of every non-JSON file as the model files.
                capStdProcessor.detect(
                    modelName.value,
                    inputW,
                    nnnSize,
                    files.filter { !it.absolutePath.endsWith(".json", ignoreCase = true) }.map { it.absolutePath }.toMutableList()
                ).takeIf {
                    it != 0
                }?.also {
                    TaggedLog.e(logTag, "加载模型失败 ${modelName.value}, code=$it")
                    return@withContext null
                }
            } else {
                return@withContext null
            }
            // The JSON config when it parsed, otherwise the default one.
            config
        } catch (e: Exception) {
            TaggedLog.e(logTag, "loadCapStdModel ${modelName.value} Exception=${e.message}", e)
            null
        }
    }

    /**
     * For each standard model, takes the first loaded object that has it and builds a new object
     * holding only the items capStdItems asks for; with no matching capStdItems the object is
     * still added, with empty lists.
     */
    private fun dispatchDetectObjects(configDetObjList: List<LiveAiDetectObject>) {
        val list = mutableListOf<LiveAiDetectObject>()
        // body
        configDetObjList.firstOrNull { it.hasModel(CapStdDetModelName.BODY_DET.value) }
            ?.also { detObject ->
                val filtered = mutableListOf<LiveAiDetItem>()
                val modelBody = mutableListOf<LiveAiModelItem>()
                capStdItems.forEach { item ->
                    if (item.detName == CapStdDetItemName.FULL_BODY.value ||
                        item.detName == CapStdDetItemName.UPPER_BODY.value
                    ) {
                        // FULL_BODY and UPPER_BODY both add their own detect item but only one
                        // BODY_DET model item, because addDistinct skips a name already present.
                        filtered.addDistinct(detObject.detItem(item.detName), { it.name }, item.detName)
                        modelBody.addDistinct(detObject.modelItem(CapStdDetModelName.BODY_DET.value), { it.name }, CapStdDetModelName.BODY_DET.value)
                    }
                }
                list.add(
                    LiveAiDetectObject(
                        filtered,
                        modelBody,
                    )
                )
            }
        // face
        configDetObjList.firstOrNull { it.hasModel(CapStdDetModelName.FULL_FACE.value) }
            ?.also { detObject ->
                val filtered = mutableListOf<LiveAiDetItem>()
                val modelFace = mutableListOf<LiveAiModelItem>()
                capStdItems.forEach { item ->
                    if (item.detName == CapStdDetItemName.FULL_FACE.value) {
                        filtered.addDistinct(detObject.detItem(item.detName), { it.name }, item.detName)
                        modelFace.addDistinct(detObject.modelItem(CapStdDetModelName.FULL_FACE.value), { it.name }, CapStdDetModelName.FULL_FACE.value)
                    }
                }
                list.add(
                    LiveAiDetectObject(
                        filtered,
                        modelFace,
                    )
                )
            }
        // helmet
        configDetObjList.firstOrNull { it.hasModel(CapStdDetModelName.HELMET.value) }
            ?.also { detObject ->
                val filtered = mutableListOf<LiveAiDetItem>()
                val modelHelmet = mutableListOf<LiveAiModelItem>()
                // A HELMET request keeps three detect items: helmet, other hat and head, in that
                // order.
                capStdItems.forEach { item ->
                    if (item.detName == CapStdDetItemName.HELMET.value) {
                        val helmet = detObject.detItem(CapStdDetItemName.HELMET.value)
                        val otherHat = detObject.detItem(CapStdDetItemName.OTHER_HAT.value)
                        val head = detObject.detItem(CapStdDetItemName.HEAD.value)
                        // 1.头盔检测结果
                        // 2.非头盔帽子检测结果
                        // 3.人头检测结果
                        filtered.addDistinct(helmet, { it.name }, CapStdDetItemName.HELMET.value)
                        filtered.addDistinct(otherHat, { it.name }, CapStdDetItemName.OTHER_HAT.value)
                        filtered.addDistinct(head, { it.name }, CapStdDetItemName.HEAD.value)
                        modelHelmet.addDistinct(detObject.modelItem(CapStdDetModelName.HELMET.value), { it.name }, CapStdDetModelName.HELMET.value)
                    }
                }
                list.add(
                    LiveAiDetectObject(
                        filtered,
                        modelHelmet,
                    )
                )
            }
        // Replaces whatever detect objects the processor held before.
        capStdProcessor.setDetectObjectList(list)
    }

    /**
     * An object with null models counts as not having the model.
     */
    private fun LiveAiDetectObject.hasModel(name: String) = models?.any { it?.name == name } ?: false

    private fun LiveAiDetectObject.detItem(name: String) = detItems?.firstOrNull { it?.name == name }

    private fun LiveAiDetectObject.modelItem(name: String) = models?.firstOrNull { it?.name == name }

    /**
     * Adds item only when it is non-null and no element already has targetName; the check uses
     * targetName, not the item's own name.
     */
    private fun <T> MutableList<T>.addDistinct(item: T?, findItemName: (T) -> String?, targetName: String?) {
        item?.takeIf { _ -> none { findItemName.invoke(it) == targetName } }?.also { add(it) }
    }

    companion object {
        /**
         * Prefix for every log line from this view model.
         */
        private const val logTag = "[ExoAnalysis] LiveAiFilterViewModel"
    }
}
