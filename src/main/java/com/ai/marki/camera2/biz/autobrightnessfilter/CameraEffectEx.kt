/*
 * Pairs an integer effect id with its CameraEffect configuration value.
 */
package com.ai.marki.camera2.biz.autobrightnessfilter

import com.ai.marki.camera2.biz.config.CameraEffect

internal data class CameraEffectEx(val effectId: Int, val effect: CameraEffect)
