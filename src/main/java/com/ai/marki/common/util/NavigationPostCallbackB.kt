/*
 * Same routing as navigationPostCallbackA: Flutter when supported, the web view as a fallback when
 * nativeToWebView is set.
 */
package com.ai.marki.common.util

import android.content.Context

internal fun navigationPostCallbackB(
    context: Context,
    url: String,
    isFromPush: Boolean,
    nativeToWebView: Boolean,
    callback: (Boolean) -> Unit
): (Boolean) -> Unit = { support ->
    if (support) {
        Router.toFlutter(context, url, isFromPush)
    } else if (nativeToWebView) {
        Router.toWeb(context, url)
    }
    Router.postCallback(callback, support || nativeToWebView)
}
