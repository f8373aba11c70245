/*
 * Manages one auto-brightness effect on a camera preview. applyFilter replaces any effect this
 * view model applied earlier, adds a new exo effect, and configures it from the effect package
 * file at intensity 0. updateIntensity then resends only the intensity for that effect, and
 * removeFilter detaches it. appliedEffect is the only state shared by the three calls, and an id
 * of -1 counts as nothing applied. Until applyFilter succeeds, the other two calls do nothing.
 */
package unnamed

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import java.io.File

class AutoBrightnessPreviewFilterViewModel : BaseViewModel() {

    /**
     * Holds the id and record of the effect currently applied. It is null after removeFilter and
     * after a failed applyFilter.
     */
    private var appliedEffect: CameraEffectHolder? = null

    /**
     * 默认添加一个滤镜
     */
    fun applyFilter(previewView: ICameraPreviewView?): Boolean {
        if (previewView == null) {
            return false
        }

        // Only the effect recorded here is removed, so at most one tracked effect exists. Effects
        // other code added to the preview are left alone.
        if (appliedEffect?.effectId != null && appliedEffect?.effectId != -1) {
            TaggedLog.i(TAG, "[Filter]移除滤镜 filterId=${appliedEffect?.effectId},name=${appliedEffect?.effect?.name}")
            previewView.removeEffect(appliedEffect!!.effectId)
            appliedEffect = null
        }
        // The effect is added before the package file is checked, so the else branch below must
        // remove it again.
        val effectId = previewView.addExoEffect(
            "AUTO_BRIGHTNESS_PREVIEW_EFFECT",
            WhichFilterGroup.Common
        )
        val filterRecord = CameraEffect.autoBrightnessEffect
        val effectFile = filterRecord.effectFile
        val effectPath = effectFile?.let {
            if (it.exists()) {
                it.absolutePath
            } else {
                null
            }
        }
        TaggedLog.i(TAG, "applyAutoBrightnessPreviewFilter effectId:$effectId")
        if (!effectPath.isNullOrEmpty() && File(effectPath).exists()) {
            TaggedLog.e(TAG, "applyAutoBrightnessPreviewFilter effectPath:$effectPath")
            appliedEffect = CameraEffectHolder(effectId, filterRecord)
            // The integer keys are passed as they stand. Key 10002 holds the intensity map that
            // updateIntensity later sends on its own.
            previewView.updateExoEffectConf(effectId, mutableMapOf<Int, Any>().apply {
                put(10000, effectId)
                put(10005, "AUTO_BRIGHTNESS_PREVIEW_EFFECT")
                put(10001, effectPath)
                put(10002, buildIntensityParams(0f))
            })
            return true
        } else {
            previewView.removeEffect(effectId)
            TaggedLog.e(TAG, "applyAutoBrightnessPreviewFilter [Filter]特效包资源不存在 filterId=${effectId},name=${filterRecord.name},effectPath=$effectPath")
            return false
        }
    }

    /**
     * Wraps the value in a one-entry map, e.g. 0.5f gives {"0:Intensity"=0.5}.
     */
    private fun buildIntensityParams(intensity: Float): HashMap<String, Any> {
        TaggedLog.i(TAG, "auto brightness update Intensity :$intensity ")
        return hashMapOf("0:Intensity" to intensity)
    }

    /**
     * A null previewView makes this a silent no-op, and the stored effect id is kept.
     */
    fun updateIntensity(intensity: Float, previewView: ICameraPreviewView?) {
        if (appliedEffect?.effectId == null || appliedEffect?.effectId == -1) {
            return
        }
        val data = mutableMapOf<Int, Any>(
            10002 to buildIntensityParams(intensity)
        )
        TaggedLog.i(TAG,"handleLuminosityChange updateExoEffectConf:$intensity ")
        previewView?.updateExoEffectConf(appliedEffect!!.effectId, data)
    }

    fun removeFilter(previewView: ICameraPreviewView?) {
        if (appliedEffect == null || appliedEffect?.effectId == null || appliedEffect?.effectId == -1) {
            return
        }
        TaggedLog.i(TAG, "removeFilter :${appliedEffect?.effectId} ")
        previewView?.removeEffect(appliedEffect?.effectId!!)
        appliedEffect = null
    }

    companion object {
        private const val TAG = "AutoBrightnessPreviewFilterViewModel"
    }
}
