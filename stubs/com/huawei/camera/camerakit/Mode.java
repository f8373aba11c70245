// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import java.util.HashMap;
import java.util.Map;

/** A CameraKit mode; it keeps what is set on it. Commands answer 0 when taken, -1 once released. */
public class Mode {
    private final String cameraId;
    private final int type;
    private final ModeCharacteristics characteristics;
    private final ModeConfig.Builder configBuilder = new ModeConfig.Builder();
    private final Map<CaptureRequest.Key<?>, Object> parameters = new HashMap<>();
    private boolean released;
    private boolean previewing;
    private int flashMode;
    private float zoom = 1f;
    private int imageRotation;
    private boolean sceneDetection;

    Mode(String cameraId, int type, ModeCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.type = type;
        this.characteristics = characteristics;
    }

    public String getCameraId() { return cameraId; }

    public int getType() { return type; }

    public ModeCharacteristics getModeCharacteristics() { return characteristics; }

    public ModeConfig.Builder getModeConfigBuilder() { return configBuilder; }

    private int state() { return released ? -1 : 0; }

    /**
     * This stub applies nothing from the builder and calls no ModeStateCallback, whereas CameraKit
     * configures the mode from the builder and reports onConfigured or onConfigureFailed.
     */
    public int configure() { return state(); }

    public int startPreview() { if (!released) previewing = true; return state(); }

    public int stopPreview() { previewing = false; return state(); }

    /**
     * Answers 0 while previewing but captures nothing, so no ActionDataCallback ever gets an
     * image, unlike CameraKit.
     */
    public int takePicture() { return previewing ? 0 : -1; }

    public int takePictureBurst() { return previewing && characteristics.isBurstSupported() ? 0 : -1; }

    public int stopPicture() { return state(); }

    public int setFlashMode(int mode) { flashMode = mode; return state(); }

    public int setZoom(float ratio) { zoom = ratio; return state(); }

    public int setFocus(int focusMode, Rect rect) { return state(); }

    public int setImageRotation(int rotation) { imageRotation = rotation; return state(); }

    public int setSceneDetection(boolean enable) { sceneDetection = enable; return state(); }

    public <T> int setParameter(CaptureRequest.Key<T> key, T value) { parameters.put(key, value); return state(); }

    public void release() { released = true; previewing = false; }
}
