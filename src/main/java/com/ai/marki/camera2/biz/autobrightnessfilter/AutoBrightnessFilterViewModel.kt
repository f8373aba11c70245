/*
 * Manages one auto-brightness effect on an ICameraPreviewView and tracks it in currentFilter.
 * applyFilter removes any tracked effect and chooses the new or old effect tag and package from
 * NightModeConfigParams.newNightModeEnable. It then adds the effect and configures it with
 * intensity 0. updateIntensity pushes later intensity values to the tracked effect id, and
 * removeFilter takes the effect off the view. updateIntensity does nothing until an applyFilter
 * call has succeeded, and an effectId of -1 is treated as no live effect.
 */
package com.ai.marki.camera2.biz.autobrightnessfilter

import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import java.io.File

class AutoBrightnessFilterViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "AutoBrightnessFilterViewModel"
    }

    /**
     * Null when nothing has been applied, after a failed apply, or after a removal.
     */
    internal var currentFilter: CameraEffectEx? = null

    fun applyFilter(
        cameraPreviewView: ICameraPreviewView?
    ): Boolean {
        if (cameraPreviewView == null) {
            return false
        }
        currentFilter?.let {
            if (it.effectId != -1) {
                TaggedLog.i(TAG, "[Filter]移除滤镜 filterId=${it.effectId},name=${it.effect.name}")
                cameraPreviewView.removeEffect(it.effectId)
            }
        }

        val useNewFilterEffect = NightModeConfigParams.newNightModeEnable
        val effectTag =
            if (useNewFilterEffect) "AUTO_BRIGHTNESS_NEW_EFFECT" else "AUTO_BRIGHTNESS_EFFECT"
        // The effect is added before the package path is checked, so the failure branch below must
        // remove it again.
        val filterId = cameraPreviewView.addExoEffect(
            effectTag,
            WhichFilterGroup.Common
        )

        val effect = if (useNewFilterEffect) {
            CameraEffect.newAutoBrightnessEffect
        } else {
            CameraEffect.autoBrightnessEffect
        }
        // The path is null when the effect has no file or the file does not exist.
        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath

        TaggedLog.i(TAG, "applyAutoBrightnessFilter effectId:$filterId")
        // On failure the effect is removed, currentFilter is cleared and false is returned, so
        // later intensity updates are skipped.
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            cameraPreviewView.removeEffect(filterId)
            currentFilter = null
            TaggedLog.e(
                TAG, "applyAutoBrightnessFilter"
                        + " [Filter]特效包资源不存在 filterId=$filterId,name=${effect.name},effectPath=$effectPath"
            )
            return false
        }
        TaggedLog.e(TAG, "applyAutoBrightnessFilter effectPath:$effectPath")
        currentFilter = CameraEffectEx(filterId, effect)
        // The effect starts at intensity 0, so it has no visible strength until updateIntensity is
        // called.
        val filterConfiguration = mutableMapOf<Int, Any>(
            10000 to filterId,
            10005 to effectTag,
            10001 to effectPath,
            10002 to buildIntensityParams(0f)
        )

        cameraPreviewView.updateExoEffectConf(
            filterId,
            filterConfiguration
        )
        return true
    }

    /**
     * Returns a single entry under "0:Intensity". Both the initial configuration and later updates
     * send it under key 10002.
     */
    fun buildIntensityParams(intensity: Float): HashMap<String, Any> {
        TaggedLog.i(TAG, "auto brightness update Intensity :$intensity ")
        return HashMap<String, Any>().apply {
            this["0:Intensity"] = intensity
        }
    }


    /**
     * Does nothing if no filter is tracked, its id is -1, or the view is null.
     */
    fun updateIntensity(intensity: Float, cameraPreviewView: ICameraPreviewView?) {
        currentFilter?.let {
            if (it.effectId != -1) {
                val mutableMap = mutableMapOf<Int, Any>(
                    10002 to
                            buildIntensityParams(intensity)
                )
                TaggedLog.i(TAG, "handleLuminosityChange updateExoEffectConf:$intensity ")
                cameraPreviewView?.updateExoEffectConf(it.effectId, mutableMap)
            }
        }
    }

    fun removeFilter(
        cameraPreviewView: ICameraPreviewView?
    ) {
        // With a null view nothing is removed from a preview, but currentFilter is still cleared.
        currentFilter?.let {
            // currentFilter is not cleared here for a filter with id -1, so it stays set after remove.
            if (it.effectId != -1) {
                TaggedLog.i(TAG, "removeFilter :${currentFilter?.effectId!!} ")

                cameraPreviewView?.removeEffect(currentFilter!!.effectId)
                currentFilter = null
            }
        }
    }
}
