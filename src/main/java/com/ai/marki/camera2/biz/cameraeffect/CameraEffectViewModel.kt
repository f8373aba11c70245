/*
 * Manages which camera effect is active in each category on the preview, and the intensity it runs
 * at. Effects are looked up from CameraEffects by md5 and put on the preview by applyEffect.
 * applyEffect records each category's effect and its preview id in filterMap, and applyFilter
 * needs that entry to re-tune the effect later. buildUiConfig and lerpIntensity turn one intensity
 * into per-parameter values, using an optional JSON config that belongs to the effect. Selection
 * results go out through LiveData for each camera facing, and deep-beauty effects also bind a
 * single analyzer to the preview.
 */
package com.ai.marki.camera2.biz.cameraeffect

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

/**
 * 滤镜处理逻辑
 */
class CameraEffectViewModel : BaseViewModel() {

    companion object {
        const val TAG = "CameraEffectViewModel"
    }

    /**
     * Keyed by classifyID, so each category holds at most one active effect. An entry with
     * filterId -1 stands for the "none" effect, which adds nothing to the preview.
     */
    val filterMap = HashMap<Int, CameraEffectEx>()
    /**
     * The one analyzer bound to the preview. bindAnalyzer sets it and clearAnalyzer unbinds and
     * releases it.
     */
    var analyzer: Analyzer? = null

    /**
     * Keys take the form "filterIndex:paramName". For example, a setting with filterIndex 1,
     * paramName Smooth, min 0 and max 100 at intensity 0.3 yields "1:Smooth" = 30.0. Only the
     * first paramList entry is read.
     */
    fun buildUiConfig(filter: CameraEffect?, intensity: Float): Map<String, Any> {
        val configMap = HashMap<String, Any>()
        val filePath = filter?.effectConfigFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.info(TAG, "getUiConfig effectConfig Path = $filePath")
        // Falls back to a single "0:Intensity" entry that carries the raw intensity. The same
        // fallback applies when the list is empty or its first entry has no settings.
        if (filePath.isNullOrEmpty()) { // 没有配置json时 默认赋值
            configMap["0:Intensity"] = intensity
        } else {
            val effectConfig = FileUtil2.readFileText(filePath)
            TaggedLog.info(TAG, "getUiConfig effectConfig content = $effectConfig")
            try {
                // 此处应该检查数据格式
                val cameraEffectConfigParam = getGson().fromJson(effectConfig, CameraEffectConfigParam::class.java)
                TaggedLog.info(
                        TAG,
                        "getUiConfig effectConfig paramList = ${cameraEffectConfigParam.paramList?.firstOrNull()?.paramSettingInfo?.size}"
                )
                if (cameraEffectConfigParam.paramList.isNullOrEmpty() || cameraEffectConfigParam.paramList?.firstOrNull()?.paramSettingInfo.isNullOrEmpty()) {
                    configMap["0:Intensity"] = intensity
                } else {
                    cameraEffectConfigParam.paramList?.firstOrNull()?.paramSettingInfo?.forEach {
                        val filterIndex = it.filterIndex
                        val key = it.paramName
                        val intensityMax = it.maxValue.toFloat()
                        val intensityMin = it.minValue.toFloat()
                        configMap["$filterIndex:$key"] = lerpIntensity(intensityMax, intensityMin, intensity)
                    }
                }
            } catch (e: Exception) {
                configMap["0:Intensity"] = intensity
                TaggedLog.error(
                        TAG,
                        "getUiConfig effectConfig paramList failed, err = ${e.message}"
                )
            }
        }
        TaggedLog.debug(TAG, "getUiConfig configMap = $configMap")
        return configMap
    }

    /**
     * Does nothing when no analyzer is held. With a null preview the field is still cleared, but
     * nothing is unbound.
     */
    fun clearAnalyzer(previewView: ICameraPreviewView?) {
        if (analyzer == null) return
        previewView?.unbindAnalyzer(analyzer!!)
        analyzer = null
    }

    /**
     * Only re-tunes the effect already applied for this filter's category; the config file and md5
     * come from the filterMap entry, not from filter. Returns false for a null argument, for a
     * missing entry, or for the none placeholder (filterId -1).
     */
    fun applyFilter(
            previewView: ICameraPreviewView?,
            intensity: Float,
            filter: CameraEffect?,
            isFrontCamera: Boolean
    ): Boolean {
        previewView ?: return false
        filter ?: return false
        val filterEx = filterMap[filter.classifyID]
        if (filterEx != null && filterEx.filterId >= 0) {
            val filePath = filterEx.filter.effectFile?.takeIf { it.exists() }?.absolutePath
            // When the package file is gone, the effect is removed from the preview and from
            // filterMap.
            if (filePath.isNullOrEmpty()) {
                previewView.removeEffect(filterEx.filterId)
                filterMap.remove(filter.classifyID)
                TaggedLog.error(
                        TAG,
                        "[Filter]特效包资源不存在 name=${filterEx.filter.name} " +
                                "filterId=${filterEx.filterId} effectPath=$filePath"
                )
                return false
            }
            TaggedLog.info(
                    TAG,
                    "[Filter]添加滤镜 name=${filterEx.filter.name} " +
                            "filterId=${filterEx.filterId} "
            )
            // Sends only the rebuilt UI config under key 10002, so the package that applyEffect
            // loaded stays in place.
            previewView.updateExoEffectConf(
                    filterEx.filterId,
                    mutableMapOf(10002 to buildUiConfig(filterEx.filter, intensity))
            )
            // Beauty intensity is stored separately for front and back cameras. Other effects
            // store one intensity per md5.
            if (isBeauty(filter)) {
                ConfigStore.setFilterIntensityByFacing(
                        filterEx.filter.md5, intensity, isFrontCamera)
            } else {
                ConfigStore.setFilterIntensity(filterEx.filter.md5, intensity)
            }
            return true
        }
        return false
    }

    /**
     * An empty list skips binding. Otherwise the processor is built from the first AnalysisInfo
     * only. The field is overwritten without unbinding the previous analyzer, so callers clear it
     * first, as applyEffect does.
     */
    fun bindAnalyzer(
            previewView: ICameraPreviewView?,
            filterId: Int,
            filterName: String,
            analysisInfoList: List<AnalysisInfo>
    ) {
        if (analysisInfoList.isEmpty()) {
            TaggedLog.error(
                    TAG,
                    "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
            )
            return
        }
        TaggedLog.info(
                TAG,
                "bindAnalyzer filterId=$filterId,filterName=$filterName,analysisInfoList.size=${analysisInfoList.size}"
        )
        analyzer = Analyzer.Builder().apply {
            effectId(filterId)
            filterName(filterName)
            analysisInfos(analysisInfoList)
            processors(arrayListOf(ExoVenusFaceProcessor(analysisInfoList[0])))
        }.build()
        previewView?.bindAnalyzer(analyzer!!)
    }


    suspend fun findCurrentBeautyEffect(isFrontCamera: Boolean): CameraEffect? {
        // Prefers the LiveData effect for this facing, then the stored md5, then the none-beauty
        // md5. Returns null if no listed effect matches.
        var md5 = getCurrentLiveEffect(isFrontCamera)?.md5 ?: ConfigStore.getBeautyFilter(isFrontCamera)
        if (md5.isNullOrEmpty()) md5 = CameraEffect.noneBeautyEffect.md5

        val allEffectList = CameraEffects.getEffectList()
        return allEffectList.firstOrNull { it.md5 == md5 }
    }

    suspend fun findCurrentFilterEffect(): CameraEffect {
        // Uses the same lookup order for the filter category, but falls back to noneFilterEffect
        // when nothing matches.
        var md5 = currFilterLiveData.value?.md5 ?: ConfigStore.getFilter()
        if (md5.isEmpty()) md5 = CameraEffect.noneFilterEffect.md5

        val allEffectList = CameraEffects.getEffectList()
        return allEffectList.firstOrNull { it.md5 == md5 } ?: CameraEffect.noneFilterEffect
    }

    suspend fun findFilterByName(name: String, isBeauty: Boolean): CameraEffect? {
        val allEffectList = CameraEffects.getEffectList()
        val classifyId = if (isBeauty) CameraEffect.classifyIdBeauty
        else CameraEffect.classifyIdFilter
        // Matches on a name substring within the requested category, and the first hit in list
        // order wins.
        return allEffectList.firstOrNull { it.name.contains(name) && it.classifyID == classifyId }
    }

    fun getCurrentLiveEffect(isFrontCamera: Boolean): CameraEffect? {
        return if (isFrontCamera) frontEffectLiveData.value else backEffectLiveData.value
    }

    fun getCurrentFilterEffect(): CameraEffect {
        return currFilterLiveData.value ?: CameraEffect.noneFilterEffect
    }

    fun getConfigIntensity(cameraEffect: CameraEffect): Float {
        return ConfigStore.getFilterIntensity(cameraEffect)
    }

    fun getBeautyIntensity(effect: CameraEffect, isFrontCamera: Boolean): Float {
        return ConfigStore.getFilterIntensityByFacing(effect, isFrontCamera)
    }

    /**
     * 滤镜特效配置
     */
    val intensityLiveData: MutableLiveData<Float> = MutableLiveData<Float>()

    suspend fun loadEffects(): List<CameraEffect> {
        return CameraEffects.getEffectList()
    }

    // 所在摄像头的特效
    val backEffectLiveData = MutableLiveData<CameraEffect>()
    val frontEffectLiveData = MutableLiveData<CameraEffect>()
    val currFilterLiveData = MutableLiveData<CameraEffect>()

    /** 缓存 GSON */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }

    fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * Maps intensity linearly from 0..1 onto minValue..maxValue. For example, min 0.2, max 0.8 and
     * intensity 0.5 give 0.2 + 0.6 * 0.5 = 0.5. Values outside 0..1 are not clamped.
     */
    fun lerpIntensity(maxValue: Float, minValue: Float, intensity: Float): Float {
        val intensityMax = 1.0F
        val intensityMin = 0.0F
        return minValue + (maxValue - minValue) * (intensity - intensityMin) / (intensityMax - intensityMin)
    }

    fun isBeauty(effect: CameraEffect?): Boolean {
        return effect != null && effect.classifyID == CameraEffect.classifyIdBeauty
    }

    fun selectEffect(
            filter: CameraEffect,
            isFrontCamera: Boolean,
    ) {
        // LiveData changes only when CameraEffects accepts the effect. Intensity is posted after
        // the effect so that observers read the value belonging to it.
        viewModelScope.launch {
            val result = CameraEffects.setCurrEffect(filter, isFrontCamera)

            TaggedLog.error("CameraEffectViewModel", "setFilter name=${filter.name} res=$result")
            if (result) {
                if (filter.classifyID == CameraEffect.classifyIdBeauty) {
                    if (isFrontCamera) {
                        frontEffectLiveData.value = filter
                    } else {
                        backEffectLiveData.value = filter
                    }
                    intensityLiveData.value = getBeautyIntensity(filter, isFrontCamera)
                } else {
                    currFilterLiveData.value = filter
                    intensityLiveData.value = getConfigIntensity(filter)
                }
            }
        }
    }

    fun setManualEffect(effect: CameraEffect, isManual: Boolean): Boolean {
        return CameraEffects.startDownload(effect, isManual)
    }

    fun syncEffects() {
        // Posts intensity up to three times, in the order filter, front beauty, back beauty. The
        // last value seen is therefore the back beauty intensity when one exists, else the front
        // one, else the filter one.
        viewModelScope.launch(Dispatchers.Main) {
            CameraEffects.sync()
            val effect = CameraEffects.currentEffect
            // 特效变化时更新强度
            currFilterLiveData.value = effect

            intensityLiveData.value = getConfigIntensity(effect)
            val front = CameraEffects.getCurrEffect(true)
            if (front != null) {
                frontEffectLiveData.value = front
                // 特效变化时更新强度
                intensityLiveData.value = getBeautyIntensity(front, true)
            }
            val back = CameraEffects.getCurrEffect(false)
            if (back != null) {
                backEffectLiveData.value = back
                // 特效变化时更新强度
                intensityLiveData.value = getBeautyIntensity(back, false)
            }
        }
    }

    /**
     * 应用特效，需要先完成特效包下载和解压
     */
    suspend fun applyEffect(
            previewView: ICameraPreviewView?,
            currEffect: CameraEffect?,
            isFrontCamera: Boolean
    ): Boolean {
        // Runs on Main because it adds, removes and configures effects on the preview view.
        return withContext(Dispatchers.Main) {
            previewView ?: return@withContext false
            currEffect ?: return@withContext false
            TaggedLog.info(TAG, "[Filter]设置滤镜 name=${currEffect.name}, isBeauty: ${isBeauty(currEffect)}")
            // 相同分类下滤镜没有变化不处理
            val filterEx = filterMap[currEffect.classifyID]
            // Re-applying the same md5 in a category does nothing and returns false, including
            // none after none; use applyFilter to change only the intensity.
            if (filterEx?.filter?.md5 == currEffect.md5) {
                return@withContext false
            }
            if (filterEx != null) {
                TaggedLog.info(
                        TAG,
                        "[Filter]移除滤镜 name=${filterEx.filter.name} " +
                                "filterId=${filterEx.filterId}, isBeauty: ${isBeauty(filterEx.filter)}"
                )
                // The none placeholder has no preview effect to remove.
                if (filterEx.filterId != -1) {
                    previewView.removeEffect(filterEx.filterId)
                }
                // Uses the new effect's classifyID, which is the key filterEx was read from.
                filterMap.remove(currEffect.classifyID)
            }
            // Only one analyzer is held. It is unbound when the replaced or the new effect is deep
            // beauty, so a deep-beauty effect can bind its own.
            if (analyzer != null && (currEffect.isDeepBeauty || filterEx?.filter?.isDeepBeauty == true)) {
                clearAnalyzer(previewView)
            }

            // 不使用特效 返回原图效果
            if (currEffect.isNone) {
                // Recording the placeholder makes a repeated none request return early at the md5
                // check, and makes applyFilter return false for this category.
                filterMap[currEffect.classifyID] =
                        CameraEffectEx(-1, currEffect)
                TaggedLog.error(TAG, "[Filter] 使用原图滤镜")
                return@withContext true
            }
            val filterId = previewView.addExoEffect("OF_GPUFILTER_EFFECT")
            val filePath = currEffect.effectFile?.takeIf { it.exists() }?.absolutePath

            // The category's old entry is already gone here, so a missing package leaves the
            // category with no entry and no effect on the preview.
            if (filePath.isNullOrEmpty()) {
                previewView.removeEffect(filterId)
                TaggedLog.error(
                        TAG,
                        "[Filter]特效包资源不存在 name=${currEffect.name} " +
                                "filterId=$filterId effectPath=$filePath"
                )
                return@withContext false
            }
            // Recorded before the config is sent, so applyFilter can reach this filterId.
            filterMap[currEffect.classifyID] = CameraEffectEx(filterId, currEffect)
            TaggedLog.info(
                    TAG,
                    "[Filter]添加滤镜 name=${currEffect.name} " +
                            "filterId=$filterId effectPath=$filePath\nisBeauty: ${isBeauty(currEffect)}"
            )
            // The preview reads numeric keys. 10000 gets the id, 10005 the effect name, 10001 the
            // package path and 10002 the UI config.
            val effectData = mutableMapOf<Int, Any?>()
            effectData[10000] = filterId
            effectData[10005] = "OF_GPUFILTER_EFFECT"
            effectData[10001] = filePath
            // 不同强度UI设置不同
            effectData[10002] = buildUiConfig(
                    currEffect,
                    if (isBeauty(currEffect)) getBeautyIntensity(
                            currEffect,
                            isFrontCamera
                    ) else getConfigIntensity(currEffect)
            )
            // Deep-beauty effects get one AnalysisInfo keyed by VENUS_FACE_DETECT_MODEL, with
            // FaceModelManager's model paths, analysisSide 720 and asyncAnalysis 0. The analyzer
            // is bound before the config is sent.
            if (currEffect.isDeepBeauty) {
                val analysisInfoList = arrayListOf<AnalysisInfo>().apply {
                    val analysisInfo = AnalysisInfo().let {
                        it.filterId = filterId
                        it.filterName = "OF_GPUFILTER_EFFECT"
                        it.modelPathKey = "VENUS_FACE_DETECT_MODEL"
                        it.modelPaths = FaceModelManager.modelPaths
                        it.asyncAnalysis = 0
                        it.analysisSide = 720
                        it
                    }
                    add(analysisInfo)
                }
                effectData[10008] = "VENUS_FACE_DETECT_MODEL"

                bindAnalyzer(
                        previewView,
                        filterId,
                        "OF_GPUFILTER_EFFECT",
                        analysisInfoList
                )
            }
            // Null values are dropped before the cast to the non-null map type.
            @Suppress("UNCHECKED_CAST")
            previewView.updateExoEffectConf(filterId, effectData.filterValues { it != null } as Map<Int, Any>)
            return@withContext true
        }
    }

}
