// A stand-in for the Baidu OCR SDK's basic text-recognition parameters (the SDK is not served).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private boolean detectDirection;
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
