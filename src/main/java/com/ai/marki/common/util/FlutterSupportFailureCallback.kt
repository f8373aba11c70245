/*
 * Wraps a Boolean callback into an error handler that reports false first, then logs the
 * throwable.
 */
package com.ai.marki.common.util

import com.dralavo.log.TaggedLog

internal fun flutterSupportFailureCallback(callback: (Boolean) -> Unit): (Throwable) -> Unit {
    return { e ->
        callback(false)
        TaggedLog.error("Router", e, "navigation isSupportProtocol fail")
    }
}
