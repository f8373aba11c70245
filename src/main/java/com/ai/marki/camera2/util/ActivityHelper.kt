package com.ai.marki.camera2.util

import android.app.Activity
import android.content.Context
import com.gyf.immersionbar.ImmersionBar

/** Window set-up shared by the capture screens: the preview runs under a transparent status bar. */
object ActivityHelper {

    @JvmStatic
    fun attach(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)
}
