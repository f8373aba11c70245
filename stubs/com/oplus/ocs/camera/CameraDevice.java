// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;

/** A camera unit device; none can be opened on this device, so the methods only keep the requested state. */
public class CameraDevice {
    private final Map<Object, Object> parameters = new HashMap<>();
    private CameraDeviceConfig config;
    private boolean previewing;
    private boolean closed;

    public <T> void setParameter(CaptureRequest.Key<T> key, T value) { parameters.put(key, value); }

    public <T> void setParameter(CameraParameter.Key<T> key, T value) { parameters.put(key, value); }

    public CameraDeviceConfig.Builder createCameraDeviceConfig() { return new CameraDeviceConfig.Builder(); }

    public void configure(CameraDeviceConfig config) { this.config = config; }

    public void startPreview(Map<String, Surface> surfaces, CameraPreviewCallback callback, Handler handler) {
        if (closed || config == null) throw new IllegalStateException("camera unit device not configured");
        previewing = true;
    }

    public void stopPreview() { previewing = false; }

    /** No unit takes the picture here, so the capture fails. */
    public void takePicture(final CameraPictureCallback callback, Handler handler) {
        final CameraPictureResult result = new CameraPictureResult(new CameraPictureResult.CaptureFailure(previewing ? 1 : 0));
        if (handler != null) handler.post(() -> callback.onCaptureFailed(result));
        else callback.onCaptureFailed(result);
    }

    public void close(boolean releaseAll) {
        previewing = false;
        closed = true;
    }
}
