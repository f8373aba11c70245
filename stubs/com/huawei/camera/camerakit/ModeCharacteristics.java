// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing here fills these maps, and every query answers null, empty or false, whereas CameraKit
 * reports what the camera mode supports.
 */
public class ModeCharacteristics {
    private final Map<CameraCharacteristics.Key<?>, Object> characteristics = new HashMap<>();
    private final Map<CaptureRequest.Key<?>, List<?>> parameterRanges = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) { return (T) characteristics.get(key); }

    @SuppressWarnings("unchecked")
    public <T> List<T> getParameterRange(CaptureRequest.Key<T> key) {
        List<?> range = parameterRanges.get(key);
        return range == null ? new ArrayList<T>() : (List<T>) range;
    }

    public List<CaptureRequest.Key<?>> getSupportedParameters() { return new ArrayList<>(parameterRanges.keySet()); }

    public <T> List<Size> getSupportedPreviewSizes(Class<T> clazz) { return Collections.emptyList(); }

    public List<Size> getSupportedCaptureSizes(int format) { return Collections.emptyList(); }

    public int[] getSupportedFlashMode() { return new int[0]; }

    public float[] getSupportedZoom() { return new float[0]; }

    public int[] getSupportedAutoFocus() { return new int[0]; }

    public boolean getSupportedSceneDetection() { return false; }

    public boolean isBurstSupported() { return false; }
}
