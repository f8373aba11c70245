package com.ai.marki.camera2.task.viewmodel

import com.ai.marki.camera2.biz.config.CameraEffect

/**
 * 滤镜 id 与其相机特效
 */
internal data class MLKitCameraEffectEx(val effectId: Int, val effect: CameraEffect)
