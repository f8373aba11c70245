/*
 * Throttles click listeners using a last-click time per view, keyed by the view's hashCode in one
 * shared, lazily created SparseArray.
 */
package com.ai.marki.common.util

import android.util.SparseArray
import android.view.View

private val viewClickTimeMap by lazy {
    SparseArray<Long>()
}

/**
 * 距上次点击不超过 intervalDuration 毫秒的点击被忽略
 */
fun View.setOnClickThrottleFirst(intervalDuration: Long, onClickListener: (v: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = viewClickTimeMap[hashCode()] ?: 0L
        // The comparison is strict: with a 500 ms interval, a click exactly 500 ms after the last
        // is ignored and one at 501 ms passes.
        if (currentTime - lastClickTime > intervalDuration) {
            onClickListener(this)
        }
        // The time is stored even for ignored clicks, so taps every 300 ms with a 500 ms interval
        // fire only the first one.
        viewClickTimeMap.put(hashCode(), System.currentTimeMillis())
    }
}
