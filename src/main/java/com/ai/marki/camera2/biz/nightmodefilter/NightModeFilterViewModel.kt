/*
 * Tracks the night-mode effect that this view model added to a preview, so it can be replaced or
 * removed later. applyFilter chooses the new or old effect from
 * NightModeConfigParams.newNightModeEnable. It then adds the effect, checks that its file exists
 * and sends the effect's config map.
 */
package com.ai.marki.camera2.biz.nightmodefilter

import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import java.io.File

class NightModeFilterViewModel : BaseViewModel() {
    /**
     * Set only after an add whose effect file exists. It is cleared only by removeFilter with a
     * non-null preview.
     */
    private var effectInfo: CameraEffectEx? = null

    /**
     * 添加 orange滤镜
     */
    fun applyFilter(previewView: ICameraPreviewView?): Boolean {
        if (previewView == null) {
            return false
        }

        val effectInfo = this.effectInfo
        // Removes the previously tracked effect first, so a repeated call replaces it rather than
        // adding a second one.
        if (effectInfo != null && effectInfo.effectId != -1) {
            TaggedLog.info(
                TAG,
                "[Filter]移除滤镜 filterId=${effectInfo.effectId},name=${effectInfo.effect.name}"
            )
            previewView.removeEffect(effectInfo.effectId)
        }

        val isNewNightModeEnable = NightModeConfigParams.newNightModeEnable
        TaggedLog.error(TAG, "applyNightModeFilter isNewNightModeEnable:$isNewNightModeEnable")

        val effectName =
            if (isNewNightModeEnable) "NIGHT_MODE_NEW_EFFECT" else "NIGHT_MODE_EFFECT"
        val effectId = previewView.addExoEffect(effectName, WhichFilterGroup.Common)

        val effect =
            if (isNewNightModeEnable) CameraEffect.nightModeNewEffect else CameraEffect.nightModeEffect
        val effectPath = effect.effectFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.error(TAG, "applyNightModeFilter effectId:$effectId")
        // If the file is missing, the just-added effect is removed again and false is returned
        // without recording it.
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            previewView.removeEffect(effectId)
            TaggedLog.error(
                TAG,
                "applyNightModeFilter [Filter]特效包资源不存在 filterId=$effectId,name=${effect.name},effectPath=$effectPath"
            )
            return false
        } else {
            TaggedLog.error(TAG, "applyNightModeFilter effectPath:$effectPath")
        }

        this.effectInfo = CameraEffectEx(effectId, effect)

        // Sends the new effect its id, its name and the path of its effect file.
        val configMap = mutableMapOf<Int, Any>(
            10000 to effectId,
            10005 to effectName,
            10001 to effectPath
        )
        // 更新滤镜配置
        previewView.updateExoEffectConf(effectId, configMap)
        return true
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        val effectInfo = effectInfo
        if (effectInfo != null && effectInfo.effectId != -1) {
            TaggedLog.error(TAG, "removeFilter :" + effectInfo.effectId + " ")
            // With a null preview, the entry is kept, so a later call with a real preview can
            // still remove the effect.
            if (previewView != null) {
                previewView.removeEffect(effectInfo.effectId)
                this.effectInfo = null
            }
        }
    }


    companion object {
        private const val TAG = "NightModeFilterViewModel"
    }
}
