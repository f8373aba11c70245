/*
 * Turns a support result into navigation: true opens the url in Flutter and then posts true, while
 * false only posts false.
 */
package com.ai.marki.common.util

import android.content.Context

internal fun flutterProtocolCallback(
    context: Context,
    url: String,
    isFromPush: Boolean,
    callback: (Boolean) -> Unit
): (Boolean) -> Unit = {
    if (it) {
        Router.toFlutter(context, url, isFromPush)
        Router.postCallback(callback, true)
    } else {
        Router.postCallback(callback, false)
    }
}
