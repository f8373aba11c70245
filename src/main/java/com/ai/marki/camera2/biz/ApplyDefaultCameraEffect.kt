/*
 * Picks the default filter for the active lens and applies it, then applies the current beauty
 * effect through the same applyFilter call, so the beauty pass always runs after the filter.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.core.LensFacing

/**
 * 应用默认滤镜/美颜效果.
 */
suspend fun applyDefaultCameraEffect(fragment: CameraFragment) {
    val isFront = fragment.getConfigViewControl().getLensFacing() == LensFacing.FRONT
    // 滤镜效果
    var effect: CameraEffect? =
        fragment.getCameraEffectViewControl().getDefaultEffect(isFront)
    // A lens with no default filter falls back to CameraEffect.defaultEffect.
    if (effect == null) {
        effect = CameraEffect.defaultEffect
    }
    fragment.getCameraEffectViewControl().applyFilter(effect)
    // 美颜效果
    effect = fragment.getCameraEffectViewControl().getCurrentBeautyEffect()
    fragment.getCameraEffectViewControl().applyFilter(effect)
}
