// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

import android.hardware.camera2.CaptureRequest;

public final class RequestKey {
    public static final CaptureRequest.Key<Integer> HW_EXPOSURE_COMPENSATION_VALUE =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.exposureCompensationValue", Integer.class);
    public static final CaptureRequest.Key<Byte> HW_PRO_METERING_VALUE =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.proMeteringValue", Byte.class);
    public static final CaptureRequest.Key<Integer> HW_PRO_AWB_TYPE =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.proAwbType", Integer.class);
    public static final CaptureRequest.Key<Byte> HW_SENSOR_HDR =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.sensorHdr", Byte.class);
    public static final CaptureRequest.Key<Boolean> HW_VIDEO_STABILIZATION =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.videoStabilization", Boolean.class);
    public static final CaptureRequest.Key<Integer> HW_MIRROR =
            new CaptureRequest.Key<>("com.huawei.capture.metadata.mirror", Integer.class);

    private RequestKey() { }
}
