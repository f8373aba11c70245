// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

public class CameraPictureImage {
    private final byte[] image;
    private final int width;
    private final int height;
    private final int orientation;
    private final long timestamp;

    public CameraPictureImage(byte[] image, int width, int height, int orientation, long timestamp) {
        this.image = image;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.timestamp = timestamp;
    }

    public byte[] getImage() { return image; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getOrientation() { return orientation; }
    public long getTimestamp() { return timestamp; }
}
