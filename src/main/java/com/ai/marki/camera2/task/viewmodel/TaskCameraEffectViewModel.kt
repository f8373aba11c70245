/*
 * Applies camera filter and beauty effects to a preview view and persists what was chosen. The
 * ViewModel keeps at most one active effect per classify group and exposes the current selections
 * and intensity through LiveData. selectEffect and syncEffects update the LiveData from
 * CameraEffects and ConfigStore. applyEffect adds a GPU filter effect to the preview, replacing
 * any earlier effect of the same group. applyFilterIntensity then resends only the parameter map
 * for that active effect, so it needs a prior successful applyEffect. The activeFilters map and
 * the single analyzer field are the state shared between these calls.
 */
package com.ai.marki.camera2.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.CameraEffectConfigParam
import com.ai.marki.camera2.biz.config.CameraEffectEx
import com.ai.marki.camera2.biz.config.CameraEffects
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.exoeffect.detect.ExoVenusFaceProcessor
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.FileUtil2
import com.google.gson.Gson
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.Analyzer
import face.FaceModelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCameraEffectViewModel : BaseViewModel() {

    /**
     * Keyed by classifyID, so a beauty effect and a filter can be active together. An entry with
     * filterId -1 marks the none effect, which has no effect on the preview.
     */
    private val activeFilters = HashMap<Int, CameraEffectEx>() // 当前预览正在使用的 filters
    val filterEffect = MutableLiveData<CameraEffect?>()        // 当前滤镜 effect
    val frontBeautyEffect = MutableLiveData<CameraEffect?>()   // 前摄美颜 effect
    val backBeautyEffect = MutableLiveData<CameraEffect?>()    // 后摄美颜 effect
    /**
     * Beauty and filter selections both write this one value, so it holds whichever was set last.
     */
    val intensity = MutableLiveData<Float?>()                  // 当前美颜/滤镜的强度配置

    /**
     * Only one analyzer is kept at a time. bindAnalyzer overwrites this field and detachAnalyzer
     * clears it.
     */
    private var analysisConfig: Analyzer? = null

    private val gson by lazy { Gson() }

    /**
     * 构建 ExoEffect 配置映射（用于 updateExoEffectConf 的 key=10002）
     */
    private fun buildConfigMap(filter: CameraEffect?, intensity: Float): Map<String, Any> {
        val configMap = HashMap<String, Any>()
        // The path is null unless the config file actually exists, which sends the code to the
        // raw-intensity fallback below.
        val paramMap = filter?.effectConfigFile?.takeIf { it.exists() }?.absolutePath

        // 调试日志：记录详细的配置加载过程
        TaggedLog.i(TAG, "getUiConfig effectConfig Path = $paramMap")

        // With no config file, the engine gets a single "0:Intensity" entry carrying the unscaled
        // intensity.
        if (paramMap.isNullOrEmpty()) {
            configMap["0:Intensity"] = intensity
        } else {
            val effectConfig = FileUtil2.readFileText(paramMap)
            TaggedLog.i(TAG, "getUiConfig effectConfig content = $effectConfig")

            try {
                val param: CameraEffectConfigParam = gson.fromJson(effectConfig, CameraEffectConfigParam::class.java)
                TaggedLog.i(TAG, "getUiConfig effectConfig paramList = ${param.paramList?.firstOrNull()?.paramSettingInfo?.size}")

                // Only the first entry of paramList is read. Any later entries are ignored.
                if (param.paramList.isNullOrEmpty() || param.paramList?.firstOrNull()?.paramSettingInfo.isNullOrEmpty()) {
                    configMap["0:Intensity"] = intensity
                } else {
                    param.paramList?.firstOrNull()?.paramSettingInfo?.forEach { paramSettingInfo ->
                        paramSettingInfo.run {
                            // Each key is "filterIndex:paramName", and its value maps intensity
                            // from 0..1 linearly onto min..max. For example, min 0.2, max 1.0 and
                            // intensity 0.5 give 0.5 * 0.8 + 0.2 = 0.6. Values outside 0..1
                            // extrapolate past the range.
                            configMap["${filterIndex}:${paramName}"] = interpolateIntensity(
                                maxValue.toFloat(),
                                minValue.toFloat(),
                                intensity
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any JSON or read failure falls back to the same single raw-intensity entry, so
                // the caller always gets a non-empty map.
                configMap["0:Intensity"] = intensity
                TaggedLog.e(TAG, "getUiConfig effectConfig paramList failed, err = ${e.message}")
            }
        }

        TaggedLog.d(TAG, "getUiConfig configMap = $configMap")
        return configMap
    }

    /**
     * 从配置范围内插值强度
     */
    private fun interpolateIntensity(maxValue: Float, minValue: Float, intensity: Float): Float =
        (intensity - 0f) / (1f - 0f) * (maxValue - minValue) + minValue

    /** 绑定分析器 */
    private fun bindAnalyzer(previewView: ICameraPreviewView?, filterId: Int, filterName: String, analysisInfoList: List<AnalysisInfo>) {

        // An empty list returns early without touching analysisConfig, so any analyzer bound
        // earlier stays in place.
        if (analysisInfoList.isEmpty()) {
            TaggedLog.e(TAG, "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}")
            return
        } else {
            TaggedLog.i(TAG, "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}")
        }

        analysisConfig = Analyzer.Builder().apply {
            effectId(filterId)
            filterName(filterName)
            analysisInfos(analysisInfoList)
            // Only the first AnalysisInfo is used to build the face processor, even though the
            // whole list is passed to the builder.
            processors(arrayListOf(ExoVenusFaceProcessor(analysisInfoList[0])))
        }.build()

        // If previewView is null, the analyzer is still stored but never bound to a view.
        analysisConfig?.let { previewView?.bindAnalyzer(it) }
    }

    fun getCurrentFilterEffect(): CameraEffect { // 获取当前的滤镜特效
        return filterEffect.value ?: CameraEffect.NONE_FILTER
    }

    suspend fun findCurrentBeautyEffect(isFrontCamera: Boolean): CameraEffect? {
        // The md5 is resolved in this order: the LiveData value, then the stored setting for that
        // facing, then the none-beauty md5. The result is null when that md5 is not in the effect
        // list.
        val currEffect = getEffectForCamera(isFrontCamera)
        var md5 = currEffect?.md5 ?: ConfigStore.getBeautyFilter(isFrontCamera)
        if (md5.isNullOrEmpty()) {
            md5 = CameraEffect.noneBeautyEffect.md5
        }
        val effects = CameraEffects.getEffectList()
        return effects.firstOrNull { it.md5 == md5 }
    }

    suspend fun findCurrentFilterEffect(): CameraEffect {
        val currEffect = filterEffect.value
        var md5 = currEffect?.md5 ?: ConfigStore.getFilter()
        if (md5.isEmpty()) {
            md5 = CameraEffect.NONE_FILTER.md5
        }
        val effects = CameraEffects.getEffectList()
        // Unlike the beauty lookup, this never returns null: an unknown md5 falls back to
        // NONE_FILTER.
        return effects.firstOrNull { it.md5 == md5 } ?: CameraEffect.NONE_FILTER
    }

    /**
     * 按名称查找滤镜（name contains [name]）
     *
     * @param name 显示名称关键词（contains 匹配）
     * @param isBeauty true → 美颜分组 (classifyIdBeauty)；false → 滤镜分组
     * @return 匹配到的 first effect；无匹配或结果为空返回 null
     */
    suspend fun findFilterByName(name: String, isBeauty: Boolean): CameraEffect? {
        return CameraEffects.getEffectList().firstOrNull {
            // The if-expression is the right operand of ==. The name match is a case-sensitive
            // substring test, so an empty name matches every effect in the group.
            it.name.contains(name) && it.classifyID == if (isBeauty) {
                CameraEffect.classifyIdBeauty
            } else {
                CameraEffect.classifyIdFilter
            }
        }
    }

    private fun detachAnalyzer(previewView: ICameraPreviewView?) {
        analysisConfig?.apply {
            previewView?.unbindAnalyzer(this)
        }
        analysisConfig = null
    }

    fun getEffectForCamera(isFrontCamera: Boolean): CameraEffect? {
        return if (isFrontCamera) {
            frontBeautyEffect.value
        } else {
            backBeautyEffect.value
        }
    }

    fun getEffectIntensity(effect: CameraEffect, isFrontCamera: Boolean): Float {
        // Beauty intensity is stored separately for each camera facing, while a filter keeps one
        // intensity for both.
        return if (isBeauty(effect)) {
            ConfigStore.getFilterIntensityByFacing(effect, isFrontCamera)
        } else {
            ConfigStore.getFilterIntensity(effect)
        }
    }

    private fun getDefaultIntensity(effect: CameraEffect): Float {
        return ConfigStore.getFilterIntensity(effect)
    }

    private fun isBeauty(effect: CameraEffect?): Boolean {
        return effect != null && effect.classifyID == CameraEffect.classifyIdBeauty
    }

    suspend fun loadEffectList(): List<CameraEffect> {
        return CameraEffects.getEffectList()
    }

    /**
     * Runs on Main because all the previewView calls below happen inside this block.
     */
    suspend fun applyEffect(previewView: ICameraPreviewView?, effect: CameraEffect?, isFrontCamera: Boolean): Boolean = withContext(Dispatchers.Main) {
        // 检查 previewView 是否可用
        if (previewView == null) {
            return@withContext false
        }

        if (effect == null) return@withContext false

        TaggedLog.i(TAG, "[Filter]设置滤镜 name=${effect.name}, isBeauty: ${isBeauty(effect)}")

        // 判断是否已经使用该滤镜
        val oldFilter = activeFilters[effect.classifyID]
        val oldFilterMd5 = oldFilter?.filter?.md5
        // Re-applying the effect already active in its group does nothing and returns false.
        if (oldFilterMd5 == effect.md5) return@withContext false

        oldFilter?.let {
            TaggedLog.i(TAG, "[Filter]移除滤镜 name=${it.filter.name} filterId=${it.filterId}, isBeauty: ${isBeauty(it.filter)}")
            // The -1 placeholder of a none effect has nothing on the preview to remove.
            if (it.filterId != -1) previewView.removeEffect(it.filterId)
        }

        // Only one analyzer is held, so it is detached when the replaced effect or the new effect
        // is a deep beauty effect.
        if (analysisConfig != null && (oldFilter?.filter?.isDeepBeauty == true || effect.isDeepBeauty)) {
            detachAnalyzer(previewView)
        }

        // 无滤镜特效
        if (effect.isNone) {
            // Recording the none effect makes a repeated none selection hit the md5 check above.
            // The -1 id also makes applyFilterIntensity skip this group.
            activeFilters[effect.classifyID] = CameraEffectEx(-1, effect)
            TaggedLog.e(TAG, "[Filter] 使用原图滤镜")
            return@withContext true
        }

        // 创建滤镜特效
        val filterId = previewView.addExoEffect(OF_GPUFILTER_EFFECT)

        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath

        // resource not found!
        if (effectPath.isNullOrEmpty()) {
            // The effect was added before the path check, so it is removed again here. The group
            // entry is cleared because the old effect was already removed above, leaving the group
            // with no active effect.
            previewView.removeEffect(filterId)
            activeFilters.remove(effect.classifyID)
            TaggedLog.e(TAG, "[Filter]特效包资源不存在 name=${effect.name} filterId=$filterId effectPath=$effectPath")
            return@withContext false
        }

        activeFilters[effect.classifyID] = CameraEffectEx(filterId, effect)
        TaggedLog.i(TAG, "[Filter]添加滤镜 name=${effect.name} filterId=$filterId effectPath=$effectPath\nisBeauty: ${isBeauty(effect)}")

        var applyIntensity = if (isBeauty(effect)) {
            // 美颜
            getEffectIntensity(effect, isFrontCamera)
        } else {
            // 滤镜
            getDefaultIntensity(effect)
        }

        // The numeric keys carry the new filterId, the effect type name, the package path and the
        // parameter map from buildConfigMap.
        val configMap = mutableMapOf(
            10000 to filterId,
            10005 to OF_GPUFILTER_EFFECT,
            10001 to effectPath,
            10002 to buildConfigMap(effect, applyIntensity),
        )

        if (effect.isDeepBeauty) {
            // 深度美颜需要人脸检测分析器
            val analysisInfo = AnalysisInfo().apply {
                this.filterId = filterId
                filterName = OF_GPUFILTER_EFFECT
                modelPathKey = "VENUS_FACE_DETECT_MODEL"
                modelPaths = FaceModelManager.modelPaths
                asyncAnalysis = 0
                analysisSide = 720 // 分析图长边 720
            }

            // Same model key string as modelPathKey in the AnalysisInfo above.
            configMap[10008] = "VENUS_FACE_DETECT_MODEL"
            // This replaces analysisConfig. The detach earlier in this method unbinds an old
            // analyzer only when the old or new effect is deep beauty.
            bindAnalyzer(previewView, filterId, OF_GPUFILTER_EFFECT, arrayListOf(analysisInfo))
        }

        // The config is sent once, after any analyzer has been bound.
        previewView.updateExoEffectConf(filterId, configMap)
        return@withContext true
    }

    /**
     * 设置当前特效
     * @param filter 特效
     * @param isFrontCamera 针对的是前摄还是后摄
     */
    fun selectEffect(filter: CameraEffect, isFrontCamera: Boolean) {
        // The LiveData is updated only when CameraEffects reports that the selection was stored.
        viewModelScope.launch {
            // 通过存储配置来保存当前特效
            val res = CameraEffects.setCurrEffect(filter, isFrontCamera)
            TaggedLog.e(TAG, "setFilter name=${filter.name} res=$res")

            if (res) {
                if (filter.classifyID == CameraEffect.classifyIdBeauty) {  // 美颜
                    if (isFrontCamera) {
                        frontBeautyEffect.value = filter
                    } else {
                        backBeautyEffect.value = filter
                    }
                    // The intensity LiveData is reloaded from the store for the newly selected
                    // effect, so its slider position follows that effect.
                    val oldIntensity = getEffectIntensity(filter, isFrontCamera)
                    intensity.value = oldIntensity
                } else { // 滤镜
                    filterEffect.value = filter
                    val oldIntensity = getDefaultIntensity(filter)
                    intensity.value = oldIntensity
                }
            }
        }
    }

    /** 是否可以切换新的特效 */
    fun canSwitchEffect(effect: CameraEffect, isManual: Boolean): Boolean {
        // Returns the download call's boolean directly.
        return CameraEffects.startDownload(effect, isManual)
    }

    /** 同步美颜或滤镜 */
    fun syncEffects() {
        // The filter intensity is set first, then the front beauty and then the back beauty
        // intensities. intensity ends up holding the last of these that was non-null.
        viewModelScope.launch(Dispatchers.Main) {
            CameraEffects.sync()
            val currFilter = CameraEffects.currentEffect
            filterEffect.value = currFilter
            val defaultIntensity = getDefaultIntensity(currFilter)
            intensity.value = defaultIntensity

            val frontEffect = CameraEffects.getCurrEffect(true)
            if (frontEffect != null) {
                frontBeautyEffect.value = frontEffect
                val oldIntensity = getEffectIntensity(frontEffect, true)
                intensity.value = oldIntensity
            }
            val backEffect = CameraEffects.getCurrEffect(false)
            if (backEffect != null) {
                backBeautyEffect.value = backEffect
                val oldIntensity = getEffectIntensity(backEffect, false)
                intensity.value = oldIntensity
            }
        }
    }

    /**
     * Runs on the caller's thread. The filter argument supplies only the classifyID and the
     * beauty/filter choice, while the config and md5 come from the stored active entry.
     */
    fun applyFilterIntensity(previewView: ICameraPreviewView?, intensity: Float, filter: CameraEffect?, isFrontCamera: Boolean): Boolean {
        // 检查 previewView 是否可用
        if (previewView == null) {
            return false
        }

        if (filter == null) return false

        // Only a group with a real preview effect (filterId >= 0) is updated. A none placeholder
        // or a missing entry falls through and returns false.
        activeFilters[filter.classifyID]?.takeIf { it.filterId >= 0 }?.let {
            val effectPath = it.filter.effectFile?.takeIf { it.exists() }?.absolutePath

            // resource not found!
            if (effectPath.isNullOrEmpty()) {
                previewView.removeEffect(it.filterId)
                activeFilters.remove(filter.classifyID)
                TaggedLog.e(TAG, "[Filter]特效包资源不存在 name=${it.filter.name} filterId=${it.filterId} effectPath=$effectPath")
                return false
            }

            TaggedLog.i(TAG, "[Filter]添加滤镜 name=${it.filter.name} filterId=${it.filterId} ")
            // Only the parameter map is resent. The effect id, path and type set by applyEffect
            // are left as they were.
            val configMap = mutableMapOf(10002 to buildConfigMap(it.filter, intensity))

            previewView.updateExoEffectConf(it.filterId, configMap)

            // 保存美颜或滤镜强度
            if (isBeauty(filter)) {
                // 前后摄像头分别存储 beauty 强度
                ConfigStore.setFilterIntensityByFacing(it.filter.md5, intensity, isFrontCamera)
            } else {
                // A filter keeps a single intensity per md5, shared by both cameras.
                ConfigStore.setFilterIntensity(it.filter.md5, intensity)
            }
            return true
        }
        return false
    }

    companion object {
        private const val TAG: String = "TaskCameraEffectViewModel"
        /**
         * This one type name is used for addExoEffect, the type entry of the config map and the
         * analyzer's filterName.
         */
        private const val OF_GPUFILTER_EFFECT: String = "OF_GPUFILTER_EFFECT"
    }
}
