/*
 * Describes one local picture or video file and its media attributes as a Serializable value.
 * Instances are identified by path alone in equals and hashCode, while compareTo orders them
 * newest first by dateAdded. createImageTypeLocalResource builds a picture entry straight from a
 * File, and the full constructor takes every value from the caller.
 */
package com.ai.marki.imageselector_ext;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLConnection;

public class LocalResource implements Serializable, Comparable<LocalResource> {
    /**
     * Source-only marker for lint checks that restricts int values to TYPE_PIC or TYPE_VIDEO; it
     * has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TYPE_PIC, TYPE_VIDEO})
    public @interface Type {
    }

    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * {@link Type}
     */
    public int type;

    /**
     * 本地文件路径
     */
    public String path;

    /**
     * 文件大小（字节）
     */
    public long fileLength;

    /**
     * 图片插入时间（ms）
     */
    public long dateAdded;

    public String mimeType;

    public int width;

    public int height;

    /**
     * 图像旋转角度
     */
    public int orientation;

    /**
     * 照片拍摄的时间
     */
    public long dateTaken;

    /**
     * 文件视频时长
     */
    public long durationMs;

    public LocalResource() {
        super();
    }

    public static LocalResource createImageTypeLocalResource(@NonNull File file) {
        final LocalResource localResource = new LocalResource();
        localResource.type = TYPE_PIC;
        localResource.path = file.getPath();
        // Size and MIME type are read from disk only if the file exists; otherwise fileLength
        // stays 0.
        if (file.exists()) {
            localResource.fileLength = file.length();
            localResource.mimeType = URLConnection.guessContentTypeFromName(file.getName());
        }
        if (localResource.mimeType == null) {
            localResource.mimeType = "image/*";
        }
        localResource.dateAdded = System.currentTimeMillis();
        return localResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LocalResource))
            return false;
        LocalResource that = (LocalResource) o;
        // A null path never equals another instance, although the same object still equals itself
        // through the check above.
        return path != null && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    public LocalResource(int type,
                         String path,
                         long fileLength,
                         long dateAdded,
                         long dateTaken,
                         long durationMs,
                         String mimeType,
                         int width,
                         int height) {
        this.type = type;
        this.path = path;
        this.fileLength = fileLength;
        this.dateAdded = dateAdded;
        this.durationMs = durationMs;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        // Orientation is not a parameter and always starts at 0; dateTaken comes before durationMs
        // in the argument list.
        this.orientation = 0;
        this.dateTaken = dateTaken;
    }

    /**
     * 按插入时间倒序排列
     */
    @Override
    public int compareTo(@NonNull LocalResource o) {
        // With this.dateAdded 200 and o.dateAdded 100 the result is -1, so the newer item sorts
        // first.
        return o.dateAdded < dateAdded ? -1 : o.dateAdded == dateAdded ? 0 : 1;
    }
}
