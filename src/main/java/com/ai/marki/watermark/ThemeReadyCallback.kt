/*
 * Adapts a plain lambda to OnThemeApplyCallback and runs it whenever onThemeApply fires.
 */
package com.ai.marki.watermark

/**
 * 主题就绪回调
 */
class ThemeReadyCallback(
    private val readyCallback: () -> Unit
) : OnThemeApplyCallback {

    override fun onThemeApply() {
        readyCallback.invoke()
    }
}
