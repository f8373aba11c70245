// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public class ModeConfig {
    public static class Builder {
        final List<Surface> previewSurfaces = new ArrayList<>();
        final List<Size> captureSizes = new ArrayList<>();
        final List<Integer> captureFormats = new ArrayList<>();
        ActionDataCallback dataCallback;
        ActionStateCallback stateCallback;
        Handler dataHandler;
        Handler stateHandler;

        public Builder addPreviewSurface(Surface surface) { previewSurfaces.add(surface); return this; }

        public Builder removePreviewSurface(Surface surface) { previewSurfaces.remove(surface); return this; }

        public Builder addCaptureImage(Size size, int format) { captureSizes.add(size); captureFormats.add(format); return this; }

        public Builder setDataCallback(ActionDataCallback callback, Handler handler) { dataCallback = callback; dataHandler = handler; return this; }

        public Builder setStateCallback(ActionStateCallback callback, Handler handler) { stateCallback = callback; stateHandler = handler; return this; }
    }
}
