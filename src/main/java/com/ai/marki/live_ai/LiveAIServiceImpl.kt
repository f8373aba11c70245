/*
 * Loads on-device vision models on demand and runs inference through them. loadModel checks a
 * LiveAICfg and gets each sub model's files from VenusService. It then builds the model class for
 * the arch by reflection and caches the result under the (arch, model) pair. The forward methods
 * and hasLoadModel only read that cache. Loads are serialized by one mutex, while reads go
 * straight to the concurrent map, and isModelDownloaded and downloadModel expand sub models the
 * same way loadModel does.
 */
package com.ai.marki.live_ai

import com.ai.marki.live_ai.api.LiveAIService
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.ai.marki.venus.api.VenusService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.LiveAICfg
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

@ServiceRegister(serviceInterface = LiveAIService::class)
class LiveAIServiceImpl : LiveAIService {
    private val serviceTag = "LiveAIService"

    // 支持的模型架构
    private val supportedArchs = listOf(
        "yolo7_carocr",
        "zxing",
        "helmet_mixed"
    )

    // arch到model类的映射
    private val modelClasses = mapOf(
        "yolo7_carocr" to CarPlateModel::class,
        "zxing" to ZxingModel::class,
        "helmet_mixed" to HelmetMixedModel::class
    )

    // 不需要下载模型的列表
    private val noModelNames = listOf(
        "barCode"
    )

    // 由多个子模型组成的模型及其子模型列表
    private val subModelNames = mapOf(
        "helmet_mixed" to listOf("bodyDet", "helmet")
    )

    /**
     * Cache keyed by the (arch, model) pair. It is written only after a load returns 0 and is read
     * without the mutex by the forward methods.
     */
    private val loadedModels: MutableMap<Pair<String, String>, AbstractLiveAIModel> =
        ConcurrentHashMap()
    private val loadMutex = Mutex()

    override suspend fun loadModel(liveAICfg: LiveAICfg): Boolean {
        // The whole check-then-load runs under the mutex, so two callers with the same config
        // cannot both build and load a model.
        return loadMutex.withLock {
            // 检查模型是否已加载
            if (loadedModels.containsKey(liveAICfg.arch to liveAICfg.model)) {
                // The cache is checked before any validation, so a pair that is already loaded
                // returns true without calling VenusService.
                return@withLock true
            }

            // 检查arch是否为空
            val arch = liveAICfg.arch
            if (arch.isNullOrEmpty()) {
                TaggedLog.error(serviceTag, "loadModel failed, arch 为空")
                return@withLock false
            }

            // 检查arch是否支持
            if (!supportedArchs.contains(arch)) {
                TaggedLog.error(
                    serviceTag,
                    "loadModel failed, arch=$arch 不支持的模型架构"
                )
                return@withLock false
            }

            // 检查model是否为空
            val model = liveAICfg.model
            if (model.isNullOrEmpty()) {
                TaggedLog.error(serviceTag, "loadModel failed, model 为空")
                return@withLock false
            }

            // 获取所有需要加载的子模型
            val subModels = subModelNames[arch] ?: listOf(model)
            val modelFilesMap = mutableMapOf<String, List<File>>()

            // 获取所有子模型的文件
            for (subModel in subModels) {
                // If VenusService is unavailable, modelFiles is null and is handled the same as
                // missing files.
                val modelFiles = Axis.getService(VenusService::class.java)
                    ?.getModelFiles(subModel)

                // Names in noModelNames may have no files: for model "barCode" an empty list is
                // stored and loading continues.
                if (modelFiles.isNullOrEmpty() && !noModelNames.contains(model)) {
                    TaggedLog.error(
                        serviceTag,
                        "loadModel failed, arch=$arch, model=$subModel 未找到对应的模型文件"
                    )
                    return@withLock false
                }
                modelFilesMap[subModel] = modelFiles ?: emptyList()
            }

            return@withLock loadModelInternal(
                modelFilesMap,
                arch,
                model,
                liveAICfg.ctrlParams
            )
        }
    }

    override fun getSupportLiveAIArch(): List<String> {
        return supportedArchs
    }

    override fun forwardFile(
        liveAICfg: LiveAICfg,
        filePath: String
    ): LiveAIResult {
        // Lock-free lookup. A config that was never loaded gives an empty result carrying arch and
        // model, with null replaced by an empty string.
        val model = loadedModels[liveAICfg.arch to liveAICfg.model]
        return if (model != null) {
            return model.forwardFile(filePath)
        } else {
            LiveAIResult.createEmpty(liveAICfg.arch ?: "", liveAICfg.model ?: "")
        }
    }

    override fun forwardRGB(
        liveAICfg: LiveAICfg,
        rgb: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): LiveAIResult {
        val model = loadedModels[liveAICfg.arch to liveAICfg.model]
        return if (model != null) {
            return model.forwardRGB(rgb, width, height, orientation)
        } else {
            LiveAIResult.createEmpty(liveAICfg.arch ?: "", liveAICfg.model ?: "")
        }
    }

    override fun forwardRGBA(
        liveAICfg: LiveAICfg,
        rgba: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        isFront: Boolean
    ): LiveAIResult {
        // Same lookup as forwardFile; isFront is passed on only on the RGBA path.
        val model = loadedModels[liveAICfg.arch to liveAICfg.model]
        return if (model != null) {
            return model.forwardRGBA(rgba, width, height, orientation, isFront)
        } else {
            LiveAIResult.createEmpty(liveAICfg.arch ?: "", liveAICfg.model ?: "")
        }
    }

    override fun hasLoadModel(liveAICfg: LiveAICfg): Boolean {
        return loadedModels.contains(liveAICfg.arch to liveAICfg.model)
    }

    private fun loadModelInternal(
        modelFilesMap: Map<String, List<File>>,
        arch: String,
        model: String,
        ctrlParams: String?
    ): Boolean {
        // An arch listed in supportedArchs but missing from modelClasses fails here, so the two
        // must be kept in step.
        val modelClass = modelClasses[arch]
        if (modelClass == null) {
            TaggedLog.error(
                serviceTag,
                "loadModelInternal failed, arch=$arch 未找到对应的模型类"
            )
            return false
        }
        return try {
            // Each model class needs a public constructor taking three Strings. ctrlParams may
            // reach the constructor as null, while load receives an empty string instead.
            val newModel = modelClass.java
                .getConstructor(String::class.java, String::class.java, String::class.java)
                .newInstance(arch, model, ctrlParams)

            val result = newModel.load(modelFilesMap, ctrlParams ?: "")
            // Any nonzero code is a failure and nothing is cached, so a later loadModel call tries
            // again.
            if (result != 0) {
                TaggedLog.error(
                    serviceTag,
                    "loadModelInternal failed, 模型加载失败，arch=$arch, model=$model, code=$result"
                )
                false
            } else {
                loadedModels[arch to model] = newModel
                TaggedLog.info(
                    serviceTag,
                    "loadModelInternal success, 模型加载成功，arch=$arch, model=$model, code=0"
                )
                true
            }
        } catch (e: Exception) {
            TaggedLog.error(
                serviceTag, e,
                "loadModelInternal failed, 模型加载失败，arch=$arch, model=$model exception=$e"
            )
            false
        }
    }

    override suspend fun isModelDownloaded(modelName: String): Boolean {
        if (noModelNames.contains(modelName)) {
            return true
        }

        // Every sub model needs files: one empty result makes the whole model count as not
        // downloaded.
        val subModels = subModelNames[modelName] ?: listOf(modelName)
        if (subModels.isEmpty()) {
            return true
        }

        for (subModel in subModels) {
            val modelFiles = Axis.getService(VenusService::class.java)
                ?.getModelFiles(subModel, false, 0L)
            if (modelFiles.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    override suspend fun downloadModel(modelName: String) {
        if (noModelNames.contains(modelName)) {
            TaggedLog.info(serviceTag, "downloadModel: $modelName 不需要下载模型")
            return
        }
        val subModels = subModelNames[modelName] ?: listOf(modelName)
        for (subModel in subModels) {
            // The returned files are ignored, and if the service is missing the loop does nothing.
            Axis.getService(VenusService::class.java)?.getModelFiles(subModel)
        }
    }
}
