// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.media.Image;

public interface ActionDataCallback {
    default void onImageAvailable(Mode mode, int type, Image image) { }
}
