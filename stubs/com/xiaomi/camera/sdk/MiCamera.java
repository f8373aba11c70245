// A stand-in for the Xiaomi camera SDK (com.xiaomi.camera.sdk, not served): no vendor cameras here, devices open through the framework camera2 API.
package com.xiaomi.camera.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.view.Surface;
import com.xiaomi.camera.sdk.bean.BeautyConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MiCamera {
    private final Context context;

    public MiCamera(Context context) { this.context = context.getApplicationContext(); }

    /** The vendor camera service is absent on this device. */
    public boolean isSdkEnable() { return false; }

    /** Vendor camera types (ultra wide, tele...) map to no camera id here. */
    public String getCameraIdByType(int type) { return null; }

    @SuppressLint("MissingPermission")
    public void openCamera(String cameraId, CameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.openCamera(cameraId, callback, handler);
    }

    public void createCaptureSession(int operatingMode, CameraDevice device, int sessionFlags, int reserved,
                                     List<Surface> surfaces, Executor executor,
                                     CameraCaptureSession.StateCallback callback) throws CameraAccessException {
        List<OutputConfiguration> outputs = new ArrayList<>();
        for (Surface s : surfaces) outputs.add(new OutputConfiguration(s));
        device.createCaptureSession(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs, executor, callback));
    }

    /** Vendor request keys: none on this device, the builder is left as the framework made it. */
    public void applyCommonParam(CaptureRequest.Builder builder) { }

    /** Vendor beauty: none on this device. */
    public void applyBeauty(CaptureRequest.Builder builder, BeautyConfig config) { }
}
