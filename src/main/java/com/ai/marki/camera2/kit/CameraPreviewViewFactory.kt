/*
 * Builds the camera preview view; every call returns an ExoCameraPreviewViewImpl for the given
 * lens facing and scene mode, whatever engine type is passed.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView

object CameraPreviewViewFactory {

    fun createPreviewView(
        type: CameraEngineType,
        lensFacing: LensFacing,
        @ICameraPreviewView.SceneMode sceneMode: Int
    ): ICameraPreviewView {
        return ExoCameraPreviewViewImpl(lensFacing, sceneMode)
    }
}
