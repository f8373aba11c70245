/*
 * Callback that reports a focal touch, flagged as wide or not.
 */
package com.zalsaza.api.videorecord

/**
 * 焦距触摸回调
 */
interface IFocalTouchListener {
    fun onFocalTouch(isWide: Boolean)
}
