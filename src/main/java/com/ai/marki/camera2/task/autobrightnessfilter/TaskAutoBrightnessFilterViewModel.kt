/*
 * Adds, tunes and removes one auto-brightness effect on an ICameraPreviewView, tracking the added
 * effect in currentEffect. applyFilter first removes any tracked effect, then picks the old or new
 * effect package by NightModeConfigParams.newNightModeEnable and adds it. It keeps the effect only
 * if the package's resource file exists, configuring it at intensity 0. updateIntensity and
 * removeFilter act on the tracked id and do nothing when no effect is tracked, so they rely on an
 * earlier successful applyFilter.
 */
package com.ai.marki.camera2.task.autobrightnessfilter

import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup

import java.io.File

/**
 * @description 暗光补光模块
 */
class TaskAutoBrightnessFilterViewModel : BaseViewModel() {

    /**
     * Null when nothing is tracked; every use treats an id of -1 as no effect.
     */
    private var currentEffect: AutoBrightnessEffect? = null

    companion object {
        const val TAG = "TaskAutoBrightnessFilterViewModel"

        /**
         * 特效包名
         */
        private const val AUTO_BRIGHTNESS_EFFECT = "AUTO_BRIGHTNESS_EFFECT"

        private const val AUTO_BRIGHTNESS_NEW_EFFECT = "AUTO_BRIGHTNESS_NEW_EFFECT"
    }

    fun applyFilter(
        previewView: ICameraPreviewView?
    ): Boolean {

        // A null preview returns false and leaves currentEffect untouched.
        if (previewView == null) return false

        // Removing the tracked effect first means repeated calls replace it instead of stacking
        // effects.
        currentEffect?.let {

            if (it.effectId != -1) {
                TaggedLog.info(TAG, "[Filter]移除滤镜 filterId=${it.effectId},name=${it.effect.name}")
                previewView.removeEffect(it.effectId)
                currentEffect = null
            }
        }

        val newNightGlowMode = NightModeConfigParams.newNightModeEnable
        val filter = if (newNightGlowMode) AUTO_BRIGHTNESS_NEW_EFFECT else AUTO_BRIGHTNESS_EFFECT
        val intensity = 0f
        // The effect is added before its resource is checked, which is why the failure branch has
        // to remove it again.
        val id = previewView.addExoEffect(filter, WhichFilterGroup.Common)
        val autoEffect = if (newNightGlowMode) {
            CameraEffect.newAutoBrightnessEffect
        } else {
            CameraEffect.autoBrightnessEffect
        }
        // Becomes null when the effect has no file or the file does not exist.
        val effectPath = autoEffect.effectFile?.let { if (it.exists()) it else null }?.absolutePath
        TaggedLog.info(TAG, "applyAutoBrightnessFilter effectId:$id")

        if (effectPath?.isNotEmpty() == true && File(effectPath).exists()) {

            TaggedLog.error(TAG, "applyAutoBrightnessFilter effectPath:$effectPath")

            // Tracking the id lets later intensity updates and removal target this effect; it
            // stays at intensity 0 until updateIntensity runs.
            val cameraEffectEx = AutoBrightnessEffect(id, autoEffect)
            currentEffect = cameraEffectEx

            // Effect config keys: owner, type id, resource dir, extra params
            val map = mutableMapOf<Int, Any>(
                10000 to id,
                10005 to filter,
                10001 to effectPath,
                10002 to buildIntensityParams(intensity)
            )

            previewView.updateExoEffectConf(id, map)
            return true
        } else {
            // currentEffect is not set to this id, so later updateIntensity and removeFilter calls
            // will not reach it.
            previewView.removeEffect(id)

            TaggedLog.error(
                TAG,
                "applyAutoBrightnessFilter [Filter]特效包资源不存在 filterId=${id},name=${autoEffect.name},effectPath=$effectPath"
            )
            return false
        }
    }

    /**
     * Wraps the value under the single key "0:Intensity", which is used as the value for config
     * key 10002.
     */
    private fun buildIntensityParams(value: Float): HashMap<String, Any> {
        TaggedLog.info(TAG, "auto brightness update Intensity :${value} ")
        return hashMapOf("0:Intensity" to value)
    }

    fun updateIntensity(intensity: Float, previewView: ICameraPreviewView?) {
        val effectId = currentEffect?.takeIf { it.effectId != -1 }
            ?.effectId ?: return
        // Only the intensity entry is sent, so the other entries set in applyFilter stay as they
        // were.
        val map =
            mutableMapOf<Int, Any>(10002 to buildIntensityParams(intensity))
        TaggedLog.info(TAG, "handleLuminosityChange updateExoEffectConf:$intensity ")
        previewView?.updateExoEffectConf(
            effectId,
            map
        )
    }

    /**
     * currentEffect is cleared even when previewView is null; in that case nothing is removed from
     * any preview.
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        currentEffect?.takeIf { it.effectId != -1 }
            ?.let {
                TaggedLog.info(TAG, "removeFilter :${it.effectId} ")
                previewView?.removeEffect(it.effectId)
                currentEffect = null
            }
    }
}
