/*
 * Dialog extensions for a transparent status bar. setTransparentStatusBar clears the
 * translucent-status flag, enables drawing system bar backgrounds so the transparent colour takes
 * effect, and then requests dark status bar icons.
 */
package com.ai.marki.common.widget

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.WindowManager

fun Dialog.setTransparentStatusBar() {
    window?.clearFlags(
        WindowManager.LayoutParams
            .FLAG_TRANSLUCENT_STATUS
    )
    window?.addFlags(
        WindowManager.LayoutParams
            .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
    )
    window?.statusBarColor = Color.TRANSPARENT
    this.setLightStatusBar(true)
}

/**
 * Each branch overwrites systemUiVisibility as a whole, dropping flags set earlier; false leaves
 * only LAYOUT_STABLE.
 */
fun Dialog.setLightStatusBar(isLightingColor: Boolean) {
    window?.run {
        if (isLightingColor) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
