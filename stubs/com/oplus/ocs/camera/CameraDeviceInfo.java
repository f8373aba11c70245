// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraDeviceInfo {
    /**
     * Nothing fills these maps, so in this stub every characteristic is null and no parameter is
     * supported, while the SDK reports the camera unit's characteristics and parameter ranges.
     */
    private final Map<CameraCharacteristics.Key<?>, Object> characteristics = new HashMap<>();
    private final Map<CameraParameter.Key<?>, List<?>> previewRanges = new HashMap<>();
    private final Map<CameraParameter.Key<?>, List<?>> configureRanges = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) { return (T) characteristics.get(key); }

    @SuppressWarnings("unchecked")
    public <T> List<T> getPreviewParameterRange(CameraParameter.Key<T> key) {
        List<?> range = previewRanges.get(key);
        return range == null ? null : (List<T>) range;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getConfigureParameterRange(CameraParameter.Key<T> key) {
        List<?> range = configureRanges.get(key);
        return range == null ? Collections.<T>emptyList() : (List<T>) range;
    }

    public boolean isSupportPreviewParameter(CameraParameter.Key<?> key) { return previewRanges.containsKey(key); }

    public boolean isSupportConfigureParameter(CameraParameter.Key<?> key) { return configureRanges.containsKey(key); }

    public List<Size> getSupportPictureSize(Map<String, Object> conditions) { return Collections.emptyList(); }

    public List<Size> getSupportPreviewSize(int surfaceType, Map<String, Object> conditions) { return Collections.emptyList(); }
}
