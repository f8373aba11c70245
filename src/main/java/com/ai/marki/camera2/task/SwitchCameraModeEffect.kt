/*
 * Applies effects silently when the camera mode switches. It first applies the stored effect for
 * the current lens facing, or the default effect if there is none, and then applies the fallback
 * effect.
 */
package com.ai.marki.camera2.task

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.core.LensFacing

/**
 * desc : 处理switchCameraMode中的特效逻辑
 */
internal suspend fun applySwitchEffect(fragment: TaskCameraFragment) {
    val isFront = fragment.configControlOf().getLensFacing() == LensFacing.FRONT

    val localEffect = fragment.cameraEffectControlOf().getEffectByFacing(isFront)
    fragment.cameraEffectControlOf().applyEffectSilently(localEffect ?: CameraEffect.defaultEffect())

    val fallbackEffect = fragment.cameraEffectControlOf().getFallbackEffect()
    fragment.cameraEffectControlOf().applyEffectSilently(fallbackEffect)
}
