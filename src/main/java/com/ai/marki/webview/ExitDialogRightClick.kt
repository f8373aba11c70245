/*
 * Right-button click handler for the exit dialog: it logs the click, then runs the supplied
 * confirm action.
 */
package com.ai.marki.webview

import com.dralavo.log.TaggedLog

/**
 * kotlin形式的接口回调，右侧按钮的点击实现
 */
internal class ExitDialogRightClick(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        TaggedLog.info("InternalWebView", "ExitWaitVerifyDialog right click")
        onConfirm()
    }
}
