package com.ai.marki.scan

import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * A dialog over a full-screen page keeps the host's hidden navigation bar: the window is shown
 * unfocusable (so showing it does not bring the bar back), takes the host's immersive flags, and is
 * made focusable again.
 */
object NavBarExt {
    @Suppress("DEPRECATION")
    private const val HIDE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    fun hideForHost(window: Window?) {
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun cancelHide(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    @Suppress("DEPRECATION")
    fun showForHost(window: Window?) {
        window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or HIDE_FLAGS
    }
}
