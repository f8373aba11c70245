/*
 * Receives raw camera frame bytes with their format, facing and surface size.
 */
package com.zalsaza.toolbox.camera.core;

import com.zalsaza.api.videorecord.CameraDataUtils;

public interface ICameraDataCallback {
    void onCameraData(byte[] data, CameraDataUtils.CameraDataFormat dataFormat, boolean isFront, int surFaceWidth, int surfaceHeight);
}
