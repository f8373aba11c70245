package com.ai.marki.common.util

import android.os.Build
import android.view.Window
import android.view.WindowManager
import tv.athena.util.common.SizeUtils

/**
 * The window of a dialog over a page: where the system offers cross-window blur (Android 12 on) the page behind
 * is blurred, elsewhere it is only dimmed.
 */
object WindowUtils {

    private const val BLUR_RADIUS_DP = 20f

    /** Before the dialog shows: asks for the blur behind its window. */
    fun prepareWindow(window: Window?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    }

    /** Once it is shown: the blur's radius. */
    fun applyWindow(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || window == null) return
        window.attributes = window.attributes.apply { blurBehindRadius = SizeUtils.dp2px(BLUR_RADIUS_DP) }
    }

    /** Where the system has blur turned off (e.g. battery saver), the blur is dropped and the dim alone stays. */
    fun restoreWindow(window: Window?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || window == null) return
        if (!window.windowManager.isCrossWindowBlurEnabled) window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    }
}
