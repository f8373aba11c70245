/*
 * Manages one dual-capture tip effect on a camera preview. applyFilter removes any tracked effect,
 * then adds a new one. It records and configures the new effect only when the tip effect's package
 * file exists on disk. The tip flag and rotation stored here feed buildConfigJson. updateShowTip
 * and updateOrientation resend only that JSON, under the same key, to the tracked effect, and
 * removeFilter removes it.
 */
package com.ai.marki.camera2.biz.dualcapture

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.setting.api.OrientationType
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import org.json.JSONObject
import java.io.File

/**
 * 双录滤镜 viewmodel
 */
class DualCaptureFilterViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "DualCaptureFilterViewModel"
        private const val EFFECT_DUAL_CAPTURE_FILTER = "DUAL_CAPTURE_FILTER_EFFECT"
    }

    /**
     * The one effect this view model added and must remove before adding another; null when none
     * is active or when the package file was missing.
     */
    private var currentFilter: CameraEffectEx? = null
    /**
     * Sent as "rotate" in the config; set by applyFilter and updateOrientation.
     */
    private var orientation: Int = 0
    var orientationType: OrientationType = OrientationType.AUTO
    /**
     * Starts true and is stored even with no active effect, so the next applyFilter's config
     * carries it.
     */
    private var showTip = true

    /**
     * 设置 DualCaptureFilter [Filter]
     */
    fun applyFilter(previewView: ICameraPreviewView?, currentOrientation: Int): Boolean {
        // A null preview returns false and leaves the tracked effect as it was.
        if (previewView == null) return false

        currentFilter?.let {
            if (it.effectId != -1) {
                TaggedLog.info(TAG, "[Filter]移除滤镜 filterId=${it.effectId},name=${it.effect.name}")
                previewView.removeEffect(it.effectId)
            }
        }

        // Stored before buildConfigJson runs below, so the first config already has the current
        // rotation.
        orientation = currentOrientation

        val effectId = previewView.addExoEffect(EFFECT_DUAL_CAPTURE_FILTER, whichGroup = WhichFilterGroup.Common)
        val effect = CameraEffect.dualCaptureTipEffect
        val effectFile = effect.effectFile?.let {
            if (it.exists()) {
                it
            } else {
                null
            }
        }
        val effectPath = effectFile?.absolutePath
        TaggedLog.error(TAG, "applyDualCaptureFilter effectId:$effectId")
        // If the package file is absent, the effect just added is removed again, so a failed apply
        // leaves no new effect on the preview and nothing tracked.
        if (effectPath.isNullOrEmpty() || !File(effectPath).exists()) {
            previewView.removeEffect(effectId)
            currentFilter = null
            TaggedLog.error(
                TAG,
                "applyDualCaptureFilter [Filter]特效包资源不存在 filterId=$effectId,name=${effect.name},effectPath=$effectPath"
            )
            return false
        } else {
            currentFilter = CameraEffectEx(effectId, effect)
            previewView.updateExoEffectConf(
                effectId = effectId, effectConf = mutableMapOf(
                    10000 to effectId,
                    10005 to EFFECT_DUAL_CAPTURE_FILTER,
                    10001 to effectPath,
                    10010 to buildConfigJson(),
                )
            )
            return true
        }
    }

    /**
     * With showTip true and orientation 90 this gives
     * {"is_show_tip":true,"location":{"x":20,"y":110},"rotate":90,"font_size":36,"tip_text":...}
     * with a fixed two-line tip.
     */
    fun buildConfigJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("is_show_tip", showTip)
        val jsonObjectLocation = JSONObject()
        jsonObjectLocation.put("x", 20)
        jsonObjectLocation.put("y", 110)
        jsonObject.put("location", jsonObjectLocation)
        jsonObject.put("rotate", orientation)
        jsonObject.put("font_size", 36)
        jsonObject.put("tip_text", "前后摄像头\n一起拍摄")
        return jsonObject.toString()
    }

    /**
     * 移除滤镜
     */
    fun removeFilter(previewView: ICameraPreviewView?) {
        currentFilter?.let {
            if (it.effectId != -1) {
                TaggedLog.error(TAG, "removeFilter :${it.effectId} ")
                previewView?.removeEffect(it.effectId)
            }
            // With a null preview nothing was removed, so the effect stays tracked and a later
            // call can still remove it.
            if (previewView != null) currentFilter = null
        }
    }

    fun updateShowTip(previewView: ICameraPreviewView?, isShow: Boolean) {
        this.showTip = isShow
        currentFilter?.let {
            // Only an effect id above zero gets the refreshed config; otherwise just the stored
            // flag changes.
            if (it.effectId > 0) {
                TaggedLog.info(TAG, "[Filter]更新滤镜 filterId=${it.effectId},name=${it.effect.name}")
                val conf = mutableMapOf<Int, Any>(
                    10010 to buildConfigJson(),
                )
                previewView?.updateExoEffectConf(effectId = it.effectId, effectConf = conf)
            }
        }
    }

    fun updateOrientation(previewView: ICameraPreviewView?, orientation: Int) {
        // An unchanged orientation sends nothing; a changed one with no tracked effect is only
        // stored for the next apply.
        if (this.orientation != orientation) {
            this.orientation = orientation
            currentFilter?.let {
                if (it.effectId > 0) {
                    TaggedLog.info(TAG, "[Filter]更新滤镜 filterId=${it.effectId},name=${it.effect.name}")
                    val conf = mutableMapOf<Int, Any>(
                        10010 to buildConfigJson(),
                    )
                    previewView?.updateExoEffectConf(effectId = it.effectId, effectConf = conf)
                }
            }
        }
    }

}
