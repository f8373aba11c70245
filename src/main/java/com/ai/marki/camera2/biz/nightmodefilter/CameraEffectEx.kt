/*
 * Pairs an effect id with the CameraEffect it was created from.
 */
package com.ai.marki.camera2.biz.nightmodefilter

import com.ai.marki.camera2.biz.config.CameraEffect

internal data class CameraEffectEx(val effectId: Int, val effect: CameraEffect)
