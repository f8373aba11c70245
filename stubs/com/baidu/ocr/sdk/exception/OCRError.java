// A stand-in for the Baidu OCR SDK's error (the SDK is not served): an error code, a message and the request's log id.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The SDK's code for a request that could not reach the OCR server. */
    public static final int NETWORK_REQUEST_ERROR = 283504;

    private final int errorCode;
    private long logId;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }
}
