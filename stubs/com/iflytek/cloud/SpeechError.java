// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): an error with its code and description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (error code " + errorCode + ")" : getMessage();
    }
}
