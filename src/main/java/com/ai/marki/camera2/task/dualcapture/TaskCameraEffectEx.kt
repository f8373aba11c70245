/*
 * Pairs the id returned for an added preview effect with its effect description.
 */
package com.ai.marki.camera2.task.dualcapture

import com.ai.marki.camera2.biz.config.CameraEffect

internal data class TaskCameraEffectEx(
    val effectId: Int,
    val effect: CameraEffect,
)
