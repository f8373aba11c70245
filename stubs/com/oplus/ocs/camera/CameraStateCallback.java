// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public abstract class CameraStateCallback {
    public void onCameraOpened(CameraDevice cameraDevice) { }
    public void onSessionConfigured() { }
    public void onSessionConfigureFail(CameraErrorResult result) { }
    public void onCameraError(CameraErrorResult errorResult) { }
    public void onSessionClosed() { }
    public void onCameraClosed() { }
    public void onCameraDisconnected() { }
}
