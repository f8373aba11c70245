/*
 * Immutable per-frame image metadata for CameraX analysis. It stores a tag bundle, a timestamp and
 * a rotation in degrees, and returns them through the ImageInfo getters. It writes the rotation
 * into EXIF and gives value-based equality and hashing over those three fields.
 */
package com.zalsaza.toolbox.camera.analyzer;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public class AnalyzerImageInfo implements ImageInfo {
    //TAG - 元数据
    public final TagBundle tagBundle;
    //图像的时间戳
    public final long timestamp;
    //图片旋转的角度, 以度为单位.
    public final int rotationDegrees;

    /**
     * Rejects a null tag bundle up front, because equals and hashCode dereference it without any
     * null check.
     */
    public AnalyzerImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
        }
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    @NonNull
    public TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
    /**
     * Only the orientation is written into the EXIF builder; the timestamp and tags are not.
     */
    @Override
    public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        exifBuilder.setOrientationDegrees(getRotationDegrees());
    }

    public String toString() {
        return "AnalyzerImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AnalyzerImageInfo)) {
            return false;
        } else {
            AnalyzerImageInfo that = (AnalyzerImageInfo)o;
            return this.tagBundle.equals(that.getTagBundle()) && this.timestamp == that.getTimestamp() && this.rotationDegrees == that.getRotationDegrees();
        }
    }
    /**
     * Mixes the same three fields that equals compares, using multiply-and-xor with 1000003. The
     * 64-bit timestamp is folded by xoring its high half into its low half, e.g. 0x100000002 gives
     * 2 ^ 1 = 3.
     */
    public int hashCode() {
        int h = this.tagBundle.hashCode() ^ 1000003;
        h = h * 1000003;
        long value = this.timestamp;
        h ^= (int)(value ^ value >>> 32);
        h = h * 1000003;
        h ^= this.rotationDegrees;
        return h;
    }

    /**
     * Returns whatever the ImageInfo interface's default gives, since no sensor-to-buffer
     * transform is stored here.
     */
    @Override
    @NonNull
    public Matrix getSensorToBufferTransformMatrix() {
        return ImageInfo.super.getSensorToBufferTransformMatrix();
    }

}
