/*
 * Lists the ways an image can be scaled and placed inside its view, one constant per mode.
 */
package com.ai.marki.watermark.core.spec

enum class ImageScaleType {
    FIT_XY,//缩放图片（两个轴都是），使图片的宽度和高度完全适应ImageView，而不保留纵横比。
    FIT_START,//缩放图片，使两个尺寸(宽度和高度)都等于或者小于ImageView的相应尺寸，图片能完整显示，放置在视图的左上角。至少有一个轴(X或Y轴)将与ImageView大小完全相等。
    FIT_CENTER,//比较简单，缩放图片，等比，居中显示
    FIT_END,//缩放图片，使两个维度(宽度和高度)都等于或小于ImageView的相应维度，图片完全显示，位于视图的右下角。至少有一个轴(X或Y轴)将与ImageView大小完全相等。
    CENTER,//不缩放图片，放置在视图的中间。
    CENTER_CROP,//缩放图片(均匀地)进行短轴比视图(X或Y轴)完美地适合ImageView。居中图片和裁剪的额外
    CENTER_INSIDE,
}
