/*
 * Declares two static JNI methods with no Java body, so the native library that implements them
 * must be loaded before either is called.
 */
package com.ai.marki.scan;

import android.graphics.Bitmap;

public class ScanNative {

    /**
     * 获取图片的边界位置
     */
    public static native float[] getBoundaryVertex(Bitmap bitmap);

    /**
     * 使用获取的边界位置进行透视拉伸，获取处理后的快扫图
     */
    public static native Bitmap getProjectSharpenBitmap(Bitmap bitmap);
}
