package com.zalsaza.api.videorecord

/**
 * 双击回调
 */
interface IDoubleTopTouchListener {
    /**
     * 双击触摸回调
     */
    fun onDoubleTap()
}
