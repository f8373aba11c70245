// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

public interface ModeStateCallback {
    default void onCreated(Mode mode) { }
    default void onCreateFailed(String cameraId, int modeType, int errorCode) { }
    default void onConfigured(Mode mode) { }
    default void onConfigureFailed(Mode mode, int errorCode) { }
    default void onFatalError(Mode mode, int errorCode) { }
    default void onReleased(Mode mode) { }
}
