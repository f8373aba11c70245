// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public class CameraErrorResult {
    private final int errorCode;
    private final String errorInfo;

    public CameraErrorResult(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    @Override public String toString() { return errorCode + ":" + errorInfo; }
}
