package com.ai.marki.scan

import android.os.SystemClock

/** Guards a button against a second tap within [MIN_INTERVAL] ms of the last accepted one. */
object ClickUtil {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = -MIN_INTERVAL

    @Synchronized
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }

    fun isFastClick(): Boolean = isFastDoubleClick()
}
