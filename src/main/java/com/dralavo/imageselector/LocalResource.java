/*
 * Describes one local picture or video by its path, size, timestamps, duration, MIME type and
 * dimensions. Instances are built field by field or from a File. Equality and hash depend only on
 * the path, so two records with the same path match in sets and lists whatever their other fields
 * hold. Natural ordering sorts by dateAdded, newest first.
 */
package com.dralavo.imageselector;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLConnection;

public class LocalResource implements Serializable,Comparable<LocalResource> {


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_PIC, TYPE_VIDEO})
    public @interface Type{}

    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;

    /** 类型 */
    public @Type
    int type;
    public String path;
    public long fileLength;
    public long dateAdded;
    public long durationMs;
    public String mimeType;
    public int width;
    public int height;
    public int orientation;
    public long dateTaken;

    public LocalResource() {
    }

    public LocalResource(@Type int type, String path, long fileLength, long dateAdded, long dateTaken, long durationMs, String mimeType, int width, int height) {
        this.type = type;
        this.path = path;
        this.fileLength = fileLength;
        this.dateAdded = dateAdded;
        this.durationMs = durationMs;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.orientation = 0;
        this.dateTaken = dateTaken;
    }

    public static LocalResource createImageTypeLocalResource(@NonNull File file){
        LocalResource pic = new LocalResource();
        pic.type = LocalResource.TYPE_PIC;
        pic.path = file.getPath();
        if(file.exists()){
            pic.fileLength = file.length();
            pic.mimeType = URLConnection.guessContentTypeFromName(file.getName());
        }
        if(pic.mimeType == null){
            pic.mimeType = "image/*";
        }
        pic.dateAdded = System.currentTimeMillis();
        return pic;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof LocalResource)){
            return false;
        }
        LocalResource other = (LocalResource) obj;
        // A record with a null path equals nothing but itself, even another record whose path is
        // also null.
        if(this.path == null || !this.path.equals(other.path)){
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(@NonNull LocalResource o) {
        // The comparison is reversed: for this=200 and o=100, this returns -1, so sorting puts
        // larger dateAdded values first.
        if(o.dateAdded < dateAdded){
            return -1;
        }
        if(o.dateAdded == dateAdded){
            return 0;
        }
        return 1;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
