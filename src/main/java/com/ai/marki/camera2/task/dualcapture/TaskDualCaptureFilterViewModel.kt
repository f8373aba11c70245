/*
 * Manages the dual-camera tip effect on a camera preview and keeps a record of the one effect it
 * last applied. applyFilter removes that effect, adds a new one and sends it the effect file path
 * and a JSON config. updateShowTip and updateOrientation store a new value and, while an effect is
 * recorded, resend only the config. buildEffectConfig reads showTip and orientation, so these are
 * set before it runs.
 */
package com.ai.marki.camera2.task.dualcapture

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.setting.api.OrientationType
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup

import java.io.File

import org.json.JSONObject

/**
 * @Description 前后摄拍摄滤镜ViewModel
 *
 */
class TaskDualCaptureFilterViewModel : BaseViewModel() {

    /**
     * Null when nothing is applied or the last applyFilter found no effect file; the update
     * methods send nothing while it is null.
     */
    private var appliedEffect: TaskCameraEffectEx? = null

    /**
     * 方向类型
     */
    var orientationType = OrientationType.AUTO

    /**
     * 是否显示提示文字
     */
    var showTip = true

    /**
     * 当前方向，写入滤镜配置的 rotate
     */
    var orientation: Int = 0

    fun applyFilter(
        previewView: ICameraPreviewView?,
        orientation: Int,
    ): Boolean {
        if (previewView == null) {
            return false
        }

        //移除之前滤镜
        appliedEffect?.let {
            if (it.effectId != -1) {
                TaggedLog.i(TAG, "[Filter]移除滤镜 filterId=${it.effectId},name=${it.effect.name}")
                previewView.removeEffect(it.effectId)
            }
        }
        // Stored before the config is built, so its rotate field carries the new orientation.
        this.orientation = orientation

        val effectId = previewView.addExoEffect(
            "DUAL_CAPTURE_FILTER_EFFECT",
            WhichFilterGroup.Common
        )

        val filterInfo = CameraEffect.dualCaptureTipEffect
        // Null when the effect has no file or the file does not exist.
        val path = filterInfo.effectFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.e(TAG, "applyDualCaptureFilter effectId:$effectId")
        // When the file is missing, the effect just added is removed again and false is returned.
        // The previous effect was already removed above, so the preview is left with none.
        if (path.isNullOrEmpty() || !File(path).exists()) {
            previewView.removeEffect(effectId)
            appliedEffect = null
        } else {
            // Recorded only on success; a failed call clears the previous record.
            appliedEffect = TaskCameraEffectEx(effectId, filterInfo)

            previewView.updateExoEffectConf(
                effectId,
                mutableMapOf(
                    //filterId
                    10000 to effectId,

                    //filterType
                    10005 to "DUAL_CAPTURE_FILTER_EFFECT",

                    //filterPath
                    10001 to path,

                    //filterConfig
                    10010 to buildEffectConfig(),
                )
            )
            return true
        }
        TaggedLog.e(
            TAG, "applyDualCaptureFilter [Filter]特效包资源不存在" +
                    " filterId=${effectId},name=${filterInfo.name},effectPath=$path"
        )
        return false
    }

    /**
     * Serialises showTip and orientation, along with a fixed location, font size and tip text,
     * into one JSON string. For example, with showTip false and orientation 90 the string holds
     * is_show_tip false and rotate 90.
     */
    fun buildEffectConfig(): String {
        val config = JSONObject()
        config.put("is_show_tip", showTip)


        val location: JSONObject =
            JSONObject().apply {
                put("x", 20)
                put("y", 110)
            }
        config.put("location", location)
        config.put("rotate", orientation)
        config.put("font_size", 36)
        config.put(
            "tip_text",
            "前后摄像头\n一起拍摄"
        )
        return config.toString()
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        appliedEffect?.let {
            if (it.effectId != -1) {
                TaggedLog.e(TAG, "removeFilter :${it.effectId} ")
                previewView?.removeEffect(it.effectId)
            }
        }
        // Cleared even when previewView is null, so a later update will not target the old id.
        appliedEffect = null
    }

    /**
     * 更新下是否显示提示
     */
    fun updateShowTip(previewView: ICameraPreviewView?, isShow: Boolean) {
        // Stored first, so a later applyFilter also uses it even when no effect is recorded now.
        showTip = isShow
        appliedEffect?.let { filter ->
            //effectId 非法时不更新
            val filterId = filter.effectId
            if (filterId > 0) {
                TaggedLog.i(TAG, "[Filter]更新滤镜 filterId=${filterId},name=${filter.effect.name}")
                previewView?.updateExoEffectConf(
                    filterId,
                    mutableMapOf(
                        10010 to buildEffectConfig()
                    )
                )
            }
        }
    }

    /**
     * 更新横竖屏状态
     */
    fun updateOrientation(previewView: ICameraPreviewView?, orientation: Int) {
        // An unchanged orientation sends nothing. applyFilter later overwrites this value with its
        // own argument.
        if (this.orientation != orientation) {
            this.orientation = orientation
            appliedEffect?.let { filter ->
                //effectId 非法时不更新
                val filterId = filter.effectId
                if (filterId > 0) {
                    TaggedLog.i(TAG, "[Filter]更新滤镜 filterId=${filterId},name=${filter.effect.name}")
                    previewView?.updateExoEffectConf(
                        filterId,
                        mutableMapOf(
                            10010 to buildEffectConfig()
                        )
                    )
                }
            }
        }
    }


    companion object {
        private const val TAG = "DualCaptureFilterViewModel"
    }
}
