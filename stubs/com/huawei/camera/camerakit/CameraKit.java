// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.content.Context;
import android.os.Handler;

public class CameraKit {
    private CameraKit() { }

    /** Null when the device offers no CameraKit service, as here. */
    public static CameraKit getInstance(Context context) { return null; }

    public String[] getCameraIdList() { return new String[0]; }

    public CameraInfo getCameraInfo(String cameraId) { throw new IllegalArgumentException("no camera " + cameraId); }

    public int[] getSupportedModes(String cameraId) { return new int[0]; }

    public ModeCharacteristics getModeCharacteristics(String cameraId, int modeType) { throw new IllegalArgumentException("no camera " + cameraId); }

    public void createMode(final String cameraId, final int modeType, final ModeStateCallback callback, Handler handler) {
        Runnable fail = () -> callback.onCreateFailed(cameraId, modeType, -1);
        if (handler != null) handler.post(fail); else fail.run();
    }
}
