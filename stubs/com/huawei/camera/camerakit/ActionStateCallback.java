// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import java.util.Collections;
import java.util.Map;

public abstract class ActionStateCallback {
    public static class PreviewResult { }

    public static class TakePictureResult {
        private final int exposureTime;
        public TakePictureResult(int exposureTime) { this.exposureTime = exposureTime; }
        public int getExposureTime() { return exposureTime; }
    }

    public static class BurstResult { }

    public static class FocusResult { }

    public static class FaceDetectionResult { }

    public static class SceneDetectionResult {
        private final Map<Integer, Float> scenes;
        public SceneDetectionResult(Map<Integer, Float> scenes) { this.scenes = scenes; }
        public Map<Integer, Float> getScenes() { return scenes == null ? Collections.<Integer, Float>emptyMap() : scenes; }
    }

    public static class ParametersResult { }

    public void onPreview(Mode mode, int state, PreviewResult result) { }
    public void onTakePicture(Mode mode, int state, TakePictureResult result) { }
    public void onBurst(Mode mode, int state, BurstResult result) { }
    public void onFocus(Mode mode, int state, FocusResult result) { }
    public void onFaceDetection(Mode mode, int state, FaceDetectionResult result) { }
    public void onSceneDetection(Mode mode, int state, SceneDetectionResult result) { }
    public void onParameters(Mode mode, int state, ParametersResult result) { }
}
