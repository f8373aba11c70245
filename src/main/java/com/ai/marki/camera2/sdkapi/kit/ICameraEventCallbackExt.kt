/*
 * Callbacks for camera open success or failure, preview parameters, frame availability and
 * release; every one except frame availability carries camera info or facing.
 */
package com.ai.marki.camera2.sdkapi.kit

import com.galvolia.camera.CameraInfo

interface ICameraEventCallbackExt {
    // 切相机成功
    fun onCameraOpenSuccess(cameraInfo: CameraInfo?)
    // 切相机失败
    fun onCameraOpenFail(whichCamera: CameraFacingExt?, code: String?)
    // 预览参数回调
    fun onCameraPreviewParameter(whichCamera: CameraFacingExt?, cameraInfo: CameraInfo?)
    // 相机帧可用
    fun onCameraFrameAvailable()
    // 相机释放
    fun onCameraRelease(whichCamera: CameraFacingExt?)
}
