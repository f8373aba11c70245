/*
 * Two callbacks, each receiving an Int constrained by ICameraPreviewView.SceneMode.
 */
package com.ai.marki.camera2.sdkapi.kit

interface OnCaptureModeListenerExt {
    fun onChanged(@ICameraPreviewView.SceneMode mode: Int)
    fun onDetect(@ICameraPreviewView.SceneMode mode: Int)
}
