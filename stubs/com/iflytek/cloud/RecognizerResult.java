// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): one piece of a dictation result (JSON).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
