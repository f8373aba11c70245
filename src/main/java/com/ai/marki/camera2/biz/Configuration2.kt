/*
 * Holds one camera configuration snapshot that is passed to view controls through
 * onConfigurationChanged. Every field is nullable and defaults to null, so a field left null
 * carries no value. AnalysisFilterViewControl reads only cameraMode.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode

/**
 * Camera configuration
 */
data class Configuration2(

    // CameraMode
    val cameraMode: CameraMode? = null,

    val prevCameraMode: CameraMode? = null,

    // 相机比例
    val aspectRatio: AspectRatio? = null,

    // CaptureStatus
    val captureStatus: CaptureStatus? = null,

    val navigationBarChanged: Boolean? = null,

    // 闪光灯模式
    val flashMode: FlashMode? = null
) {
    /**
     * The printed text uses the name Configuration, not Configuration2.
     */
    override fun toString(): String =
        "Configuration(cameraMode=$cameraMode, prevCameraMode=$prevCameraMode, aspectRatio=$aspectRatio, captureStatus=$captureStatus, navigationBarChanged=$navigationBarChanged, flashMode=$flashMode)"
}
