package com.ai.marki.common.util

import android.content.Context
import android.content.Intent

/**
 * Opens the WeChat app from its launcher entry; returns false when WeChat is not installed.
 */
object WxLauncher {
    private const val WX_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun open(context: Context): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(WX_PACKAGE) ?: return false
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
