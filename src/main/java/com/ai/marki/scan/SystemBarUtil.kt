package com.ai.marki.scan

import android.app.Activity
import android.graphics.Color
import android.view.View

/** The scan page draws under a transparent status bar, in light icons over its dark picture. */
object SystemBarUtil {
    @Suppress("DEPRECATION")
    fun setup(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
