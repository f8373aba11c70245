/*
 * Describes one file chosen in a multi-select input, with its size, scaling, face and mask
 * settings. InputBean.getMultiPath and VideoEditOptions.setInputBeanList build these through the
 * constructor, and VideoEditOptions turns width and height into crop options.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import android.text.TextUtils;

/**
 * 从多项选择器选中的文件的bean。
 * path是图片路径或视频路径。
 * 可被使用于多项选择，比如一次性选择多个文件。
 */
public class InputMultiBean implements Serializable {

    /**
     * 输入的文件的路径
     */
    @SerializedName("path")
    public String path = "";

    @SerializedName("width")
    public int width = 0;

    @SerializedName("height")
    public int height = 0;

    @SerializedName("mask")
    public String mask = "";
    @SerializedName("autoScaleFit")
    public boolean autoScaleFit = false;
    @SerializedName("autoScaleType")
    public String autoScaleType = "fillBlur";

    @SerializedName("maxLength")
    public int maxLength = 0;

    @SerializedName("aspectRatioType")
    public int aspectRatioType = 3;

    /**
     * 是否需要人脸
     */
    @SerializedName("need_face")
    public boolean needFace;

    /**
     * path的扩展名缓存
     */
    public String pathExtension = null;

    /**
     * 根据path获得扩展名
     *
     * @return 扩展名，可以判断资源是图片、视频还是音频。
     */
    public String pathExtension() {
        // Same rule as InputBean.pathExtension: "a/b.jpg" gives ".jpg", a path without a dot
        // leaves the result null, and the cached value is not refreshed when path changes.
        if (pathExtension == null && !TextUtils.isEmpty(path)) {
            String[] strings = this.path.split("\\.");
            if (strings.length > 1) {
                pathExtension = "." + strings[strings.length - 1];
            }
        }
        return pathExtension;
    }

    public InputMultiBean(String path, int width, int height, boolean autoScaleFit, String autoScaleType, boolean needFace, String mask, int maxLength, int aspectRatioType) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.autoScaleFit = autoScaleFit;
        // A null autoScaleType keeps the "fillBlur" default, while a null mask or path is stored
        // as null.
        if (null != autoScaleType)
            this.autoScaleType = autoScaleType;
        this.needFace = needFace;
        this.mask = mask;
        this.maxLength = maxLength;
        this.aspectRatioType = aspectRatioType;
    }
}
