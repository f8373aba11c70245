// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.content.Context;
import android.os.Handler;
import com.oplus.ocs.base.common.ConnectionResult;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CameraUnitClient {
    public static final int CODE_SERVICE_MISSING = 1;

    public interface OnConnectionSucceedListener {
        void onConnectionSucceed();
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    CameraUnitClient(Context context) { }

    /** The asynchronous authentication needs the camera unit service, which this device lacks. */
    public static boolean isSupportAsyncAuthenticate(Context context) { return false; }

    /** Camera type to its modes; no camera unit is offered here. */
    public Map<String, List<String>> getAllSupportCameraMode() { return Collections.emptyMap(); }

    public CameraUnitClient addOnConnectionSucceedListener(OnConnectionSucceedListener listener, Handler handler) { return this; }

    public CameraUnitClient addOnConnectionFailedListener(final OnConnectionFailedListener listener, Handler handler) {
        final ConnectionResult result = new ConnectionResult(CODE_SERVICE_MISSING, "camera unit service missing");
        if (handler != null) handler.post(() -> listener.onConnectionFailed(result));
        else listener.onConnectionFailed(result);
        return this;
    }

    public void openCamera(String cameraType, final CameraStateCallback callback, Handler handler) {
        final CameraErrorResult error = new CameraErrorResult(CODE_SERVICE_MISSING, "no camera unit " + cameraType);
        if (handler != null) handler.post(() -> callback.onCameraError(error));
        else callback.onCameraError(error);
    }

    public CameraDeviceInfo getCameraDeviceInfo(String cameraType, String cameraMode) {
        return getAllSupportCameraMode().containsKey(cameraType) ? new CameraDeviceInfo() : null;
    }
}
