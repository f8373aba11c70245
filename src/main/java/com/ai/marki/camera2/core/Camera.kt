/*
 * Declares a camera: setup binds it to a lifecycle owner, a preview view and a CameraConfig, and
 * config applies a new CameraConfig; either may throw VideoRecordException.
 */
package com.ai.marki.camera2.core

import androidx.lifecycle.LifecycleOwner
import com.zalsaza.mediarecord.VideoRecordException
import media.camera.core.impl.config.CameraConfig

interface Camera {

    @Throws(VideoRecordException::class)
    fun setup(lifecycleOwner: LifecycleOwner,previewView: PreviewView,config: CameraConfig)

    @Throws(VideoRecordException::class)
    fun config(config: CameraConfig)

    /**
     * Each accessor may return null.
     */
    fun cameraInfo(): CameraInfo?

    fun cameraControl(): CameraControl?

    fun imageCapture(): ImageCapture?

    fun videoCapture() : VideoCapture?

}
