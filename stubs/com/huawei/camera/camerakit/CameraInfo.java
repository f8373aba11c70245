// A stand-in for the Huawei CameraKit SDK (com.huawei.camera.camerakit, not served): this device has no CameraKit service.
package com.huawei.camera.camerakit;

public class CameraInfo {
    private final int facingType;
    private final String[] physicalIdList;

    CameraInfo(int facingType, String[] physicalIdList) {
        this.facingType = facingType;
        this.physicalIdList = physicalIdList;
    }

    public int getFacingType() { return facingType; }

    public String[] getPhysicalIdList() { return physicalIdList.clone(); }
}
