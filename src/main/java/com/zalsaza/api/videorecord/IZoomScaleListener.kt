package com.zalsaza.api.videorecord

/**
 * 缩放回调
 */
interface IZoomScaleListener {
    /**
     * 缩放操作
     * @param zoom 缩放值
     * @param isShrink 是否缩小
     * @param isMinZoom 是否已达最小缩放
     */
    fun onZoomScale(zoom: Float, isShrink: Boolean, isMinZoom: Boolean): Boolean
}
