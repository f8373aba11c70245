/*
 * Callback that finishes the given activity when it is invoked.
 */
package com.ai.marki.webview

internal class InitListenerClose(
    private val activity: InternalWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
