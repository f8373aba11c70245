/*
 * Pairs an integer effect id with a CameraEffect as a value-compared record.
 */
package unnamed

import com.ai.marki.camera2.biz.config.CameraEffect

internal data class CameraEffectHolder(val effectId: Int, val effect: CameraEffect) {
    override fun toString(): String {
        return "CameraEffectEx(effectId=$effectId, effect=$effect)"
    }
}
