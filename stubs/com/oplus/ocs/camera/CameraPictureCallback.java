// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public abstract class CameraPictureCallback {
    public void onCaptureFailed(CameraPictureResult result) { }
    public void onCaptureMetaReceived(CameraPictureResult result) { }
    public void onCaptureShutter(long timestamp) { }
    public void onImageReceived(CameraPictureImage image) { }
}
