// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public class CameraPictureResult {
    public static class CaptureFailure {
        private final int reason;
        public CaptureFailure(int reason) { this.reason = reason; }
        public int getReason() { return reason; }
    }

    private final CaptureFailure captureFailure;

    public CameraPictureResult(CaptureFailure captureFailure) { this.captureFailure = captureFailure; }

    public CaptureFailure getCaptureFailure() { return captureFailure; }
}
