/*
 * Detects a display cutout and measures its height from window insets, with a device-feature
 * fallback on one vendor's phones. Cutout data is only read on API P and later, so both cutout
 * methods return 0 or false on older releases.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.WindowInsets

object DisplayCutoutHelper {

    /**
     * 获取刘海区域的高度，需要在获取WindowInsets后
     *
     */
    fun getNotchHeight(activity: Activity): Int {
        // Takes the largest bottom edge among the cutout's bounding rects. For example, rects with
        // bottoms 0 and 80 give 80, and safeInsetTop is used only if every rect bottom is 0.
        var notchHeight = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the decor view is attached, so calling this too early
            // returns 0.
            val windowInsets = activity.window.decorView.rootWindowInsets
            val displayCutout = windowInsets?.displayCutout
            displayCutout?.let {
                val boundingRects = it.boundingRects
                boundingRects.forEach { rect ->
                    if (rect.bottom > notchHeight) {
                        notchHeight = rect.bottom
                    }
                }
                if (notchHeight == 0) {
                    notchHeight = it.safeInsetTop
                }
            }
        }
        return notchHeight
    }

    /**
     * 是否有刘海区
     */
    fun hasDisplayCutout(windowInsets: WindowInsets?): Boolean {
        var hasDisplayCutout = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = windowInsets?.displayCutout
            displayCutout?.let {
                val boundingRects = it.boundingRects
                // Any bounding rect at all counts as a cutout, whatever its size.
                if (boundingRects != null && boundingRects.size > 0) {
                    hasDisplayCutout = true
                }
            }
        }
        return hasDisplayCutout
    }

    fun hasNotch(context: Context, windowInsets: WindowInsets?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API O this returns false without asking either source; from O up to P only the
            // vendor feature flag can make it true.
            hasDisplayCutout(windowInsets) || hasOppoNotch(context)
        } else false
    }

    /**
     * OPPO 机型是否为异形屏
     */
    private fun hasOppoNotch(context: Context): Boolean {
        // Asks the package manager for a vendor system feature instead of reading insets.
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }
}
