// A stand-in for the Huawei HMS Scan Kit (com.huawei.hms.ml.scan, not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanType;
    private final int scanTypeForm;
    private final double zoomValue;

    public HmsScan(String originalValue, int scanType, int scanTypeForm, double zoomValue) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.scanTypeForm = scanTypeForm;
        this.zoomValue = zoomValue;
    }

    public String getOriginalValue() { return originalValue; }
    public int getScanType() { return scanType; }
    public int getScanTypeForm() { return scanTypeForm; }
    public double getZoomValue() { return zoomValue; }
}
