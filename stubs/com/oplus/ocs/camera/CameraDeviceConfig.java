// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.util.Size;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraDeviceConfig {
    final String mode;
    final List<PreviewConfig> previewConfigs;
    final List<PictureConfig> pictureConfigs;
    final Map<CameraParameter.Key<?>, Object> parameters;

    CameraDeviceConfig(Builder b) {
        mode = b.mode;
        previewConfigs = new ArrayList<>(b.previewConfigs);
        pictureConfigs = new ArrayList<>(b.pictureConfigs);
        parameters = new HashMap<>(b.parameters);
    }

    public static class PreviewConfig {
        final String cameraType;
        final Size size;
        final int surfaceType;
        public PreviewConfig(String cameraType, Size size, int surfaceType) {
            this.cameraType = cameraType;
            this.size = size;
            this.surfaceType = surfaceType;
        }
    }

    public static class PictureConfig {
        final String cameraType;
        final Size size;
        final int format;
        public PictureConfig(String cameraType, Size size, int format) {
            this.cameraType = cameraType;
            this.size = size;
            this.format = format;
        }
    }

    public static class Builder {
        private String mode;
        private List<PreviewConfig> previewConfigs = new ArrayList<>();
        private List<PictureConfig> pictureConfigs = new ArrayList<>();
        private final Map<CameraParameter.Key<?>, Object> parameters = new HashMap<>();

        public Builder setMode(String mode) { this.mode = mode; return this; }

        public Builder setPreviewConfig(List<PreviewConfig> configs) { previewConfigs = new ArrayList<>(configs); return this; }

        public Builder setPictureConfig(List<PictureConfig> configs) { pictureConfigs = new ArrayList<>(configs); return this; }

        public <T> Builder setParameter(CameraParameter.Key<T> key, T value) { parameters.put(key, value); return this; }

        public CameraDeviceConfig build() { return new CameraDeviceConfig(this); }
    }
}
