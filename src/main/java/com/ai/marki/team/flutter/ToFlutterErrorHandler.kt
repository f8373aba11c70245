/*
 * Logs any Throwable from the toFlutter path as an error and does not rethrow it.
 */
package com.ai.marki.team.flutter

import com.dralavo.log.TaggedLog

internal object ToFlutterErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        TaggedLog.error("TeamFlutterServiceImpl", "toFlutter", e)
    }
}
