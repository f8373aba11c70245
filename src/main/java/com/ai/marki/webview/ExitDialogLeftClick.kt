/*
 * Left-button click handler for the exit dialog; it only logs the click.
 */
package com.ai.marki.webview

import com.dralavo.log.TaggedLog

/**
 * kotlin形式的接口回调，左侧按钮的点击实现
 */
internal object ExitDialogLeftClick : () -> Unit {
    override fun invoke() {
        TaggedLog.info("InternalWebView", "ExitWaitVerifyDialog left click")
    }
}
