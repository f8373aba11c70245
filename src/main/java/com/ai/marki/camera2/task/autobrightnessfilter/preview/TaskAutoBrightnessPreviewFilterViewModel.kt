/*
 * Manages one auto-brightness effect on a camera preview. applyAutoBrightnessFilter removes the
 * tracked effect, adds a new one, checks that the effect file exists, and then either removes the
 * new effect again or stores it in activeFilter and configures it at intensity 0.
 * handleLuminosityChange pushes later intensities to the stored effect, and removeFilter takes it
 * off the preview. Both do nothing when no effect is stored.
 */
package com.ai.marki.camera2.task.autobrightnessfilter.preview

import android.view.View
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import java.io.File

class TaskAutoBrightnessPreviewFilterViewModel : BaseViewModel() {

    /**
     * The effect now on the preview, with its id and config; null before the first successful
     * apply and after removal.
     */
    private var activeFilter: ActiveFilter? = null

    fun applyAutoBrightnessFilter(previewView: ICameraPreviewView?): Boolean {
        if (previewView == null) return false
        // Drop the effect applied before, if any
        activeFilter?.let {
            if (it.filterId != View.NO_ID) {
                TaggedLog.info(TAG, "[Filter]移除滤镜 filterId=${it.filterId},name=${it.effect.name}")
                previewView.removeEffect(it.filterId)
                activeFilter = null
            }
        }

        // The effect is added before the file check, so the branch below must remove it again when
        // the file is missing.
        val filterId = previewView.addExoEffect("AUTO_BRIGHTNESS_PREVIEW_EFFECT", WhichFilterGroup.Common)
        val filterEffect = CameraEffect.autoBrightnessEffect

        val effectPath = filterEffect.effectFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.info("TaskAutoBrightnessFilterViewModel", "applyAutoBrightnessFilter effectId:" + filterId)

        // A null or empty path, or a file that is absent on disk, leads here: the new effect is
        // removed and false is returned without storing it.
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            previewView.removeEffect(filterId)
            TaggedLog.warn(
                    "TaskAutoBrightnessFilterViewModel",
                    "applyAutoBrightnessFilter [Filter]特效包资源不存在 filterId=$filterId,name=${filterEffect.name},effectPath=$effectPath"
            )

            return false
        }

        TaggedLog.warn(TAG, "applyAutoBrightnessFilter effectPath:" + effectPath)
        activeFilter = ActiveFilter(filterId = filterId, effect = filterEffect)

        // The effect starts at intensity 0.0 and changes only when handleLuminosityChange sends a
        // new map under the same key.
        previewView.updateExoEffectConf(filterId, mutableMapOf(
                10000 to filterId,
                10005 to "AUTO_BRIGHTNESS_PREVIEW_EFFECT",
                10001 to effectPath,
                10002 to buildIntensityMap(0.0f)
        ))
        return true
    }

    /**
     * Wraps the value under the single key "0:Intensity"; for example, 0.5f gives
     * {"0:Intensity"=0.5}.
     */
    fun buildIntensityMap(intensity: Float): HashMap<String, Any> {
        TaggedLog.info(TAG, "auto brightness update Intensity :" + intensity + " ")
        val map = hashMapOf<String, Any>()
        map["0:Intensity"] = intensity

        return map
    }

    fun handleLuminosityChange(intensity: Float, previewView: ICameraPreviewView?) {
        activeFilter?.let {
            // This return leaves the whole function, so a stored effect whose id is NO_ID is never
            // updated.
            if (it.filterId == View.NO_ID) return
            val filterId = it.filterId
            val updateConf = mutableMapOf(
                    10002 to buildIntensityMap(intensity)
            )
            TaggedLog.info(TAG, "handleLuminosityChange updateExoEffectConf:" + intensity + " ")
            // A null preview view skips the update without any log.
            previewView?.updateExoEffectConf(filterId, updateConf)
        }
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        activeFilter?.let {
            // As in handleLuminosityChange, a NO_ID entry returns early and stays in activeFilter.
            if (it.filterId == View.NO_ID) return
            TaggedLog.info(TAG, "removeFilter :" + it.filterId + " ")
            previewView?.removeEffect(it.filterId)
            activeFilter = null
        }
    }

    companion object {
        val TAG = "TaskAutoBrightnessFilterViewModel"
    }
}
