/*
 * Pairs a CameraEffect with an integer effectId in one value.
 */
package com.ai.marki.camera2.biz.analysis

import com.ai.marki.camera2.biz.config.CameraEffect

data class CameraEffectEx(
    val effectId: Int,
    val effect: CameraEffect
)
