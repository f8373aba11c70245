/*
 * Pairs an effect id on the preview with the CameraEffect it came from.
 */
package com.ai.marki.camera2.biz.dualcapture

import com.ai.marki.camera2.biz.config.CameraEffect

internal data class CameraEffectEx(
    val effectId: Int,
    val effect: CameraEffect
)
