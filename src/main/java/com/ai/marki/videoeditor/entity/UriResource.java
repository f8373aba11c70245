/*
 * Holds one picked media item for a multi-select list: its Uri, a length limit, whether it is an
 * image or a video, and an item type for the list row. Plain getters and setters expose the
 * fields.
 */
package com.ai.marki.videoeditor.entity;

import android.net.Uri;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keep tells the code shrinker to leave this class and its member names in place.
 */
@Keep
public class UriResource implements Serializable {
    //标识进行多选图片时的资源类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResourceType {
    }

    /**
     * Values for resourceType; the ResourceType annotation is kept only in source and marks the
     * parameters that take them.
     */
    public static final int RESOURCE_TYPE_IMG = 1;
    public static final int RESOURCE_TYPE_VIDEO = 2;

    //标识进行多选图片时列表的条目类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface MultiImgItemType {
    }

    /**
     * The two values for mMultiImgItemType, which starts as MULTI_IMG_TYPE_IMG unless a
     * constructor or setter changes it.
     */
    public static final int MULTI_IMG_TYPE_IMG = 1;
    public static final int MULTI_IMG_TYPE_ADD = 2;

    public UriResource() {

    }

    public Uri mUri;
    //最大长度
    public long maxLength;
    //资源类型 用于区分视频和图片
    public int resourceType;
    //标识多选时图片的数据类型，默认为MULTI_IMG_TYPE_IMG
    public int mMultiImgItemType = MULTI_IMG_TYPE_IMG;

    /**
     * Leaves mMultiImgItemType at its MULTI_IMG_TYPE_IMG default.
     */
    public UriResource(Uri uri, long length, int resourceType) {
        this.mUri = uri;
        this.maxLength = length;
        this.resourceType = resourceType;
    }

    /**
     * Leaves resourceType at 0, which matches neither RESOURCE_TYPE_IMG nor RESOURCE_TYPE_VIDEO.
     */
    public UriResource(Uri uri, long length) {
        this.mUri = uri;
        this.maxLength = length;
    }

    public UriResource(Uri uri, long length, @ResourceType int resourceType, @MultiImgItemType int multiImgItemType) {
        mUri = uri;
        maxLength = length;
        this.resourceType = resourceType;
        mMultiImgItemType = multiImgItemType;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public int getResourceType() {
        return resourceType;
    }

    public Uri getUri() {
        return mUri;
    }

    public int getMultiImgItemType() {
        return mMultiImgItemType;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public void setMultiImgItemType(@MultiImgItemType int multiImgItemType) {
        mMultiImgItemType = multiImgItemType;
    }

    public void setResourceType(@ResourceType int resourceType) {
        this.resourceType = resourceType;
    }

    public void setUri(Uri uri) {
        mUri = uri;
    }
}
