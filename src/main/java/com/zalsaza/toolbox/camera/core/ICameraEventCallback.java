/*
 * Lifecycle events a camera object reports: open success or failure, frame availability by source,
 * release, and preview parameters, each tagged with facing or camera info.
 */
package com.zalsaza.toolbox.camera.core;

import com.zalsaza.api.videorecord.CameraDataUtils;

public interface ICameraEventCallback {
    void onCameraOpenSuccess(CameraInfoX cameraInfo);

    void onCameraOpenFail(CameraDataUtils.CameraFacing cameraType,String errorMsg);

    void onCameraFrameAvailable(FrameAvailableType type);

    void onCameraRelease(CameraDataUtils.CameraFacing cameraType);

    void onCameraPreviewParameter(CameraDataUtils.CameraFacing cameraFacing, CameraInfoX mCurrentCameraInfo);
}
