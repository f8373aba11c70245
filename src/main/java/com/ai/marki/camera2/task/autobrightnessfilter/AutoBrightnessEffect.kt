/*
 * Pairs a preview effect's numeric id with the CameraEffect it was created from.
 */
package com.ai.marki.camera2.task.autobrightnessfilter

import com.ai.marki.camera2.biz.config.CameraEffect

data class AutoBrightnessEffect(
    val effectId: Int,
    val effect: CameraEffect
) {
    override fun toString(): String = "CameraEffectEx(effectId=$effectId, effect=$effect)"
}
