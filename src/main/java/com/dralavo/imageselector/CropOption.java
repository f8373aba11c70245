package com.dralavo.imageselector;

import java.io.Serializable;

/**
 * How a picked image is cropped: the aspect ratio (0 for free), the output size (0 for the crop's own
 * size) and the output format (ResourceSelectorAPI.CropOutputFormat: 2 JPEG, 3 WEBP, else PNG).
 * Passed to ResourceImageCropActivity as an intent extra.
 */
public class CropOption implements Serializable {
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public int outputFormat;

    public CropOption() {
    }

    public CropOption(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
