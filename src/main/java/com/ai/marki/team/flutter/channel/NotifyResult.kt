/*
 * A MethodChannel.Result that only logs the Flutter reply to notifyFlutterHandleSvcMessage under
 * the CommonChannel tag and otherwise ignores it. It is open, so subclasses can override any
 * outcome.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

internal open class NotifyResult : MethodChannel.Result {
    override fun success(result: Any?) {
        TaggedLog.info("CommonChannel", "notifyFlutterHandleSvcMessage success $result")
    }

    /**
     * errorDetails is not logged.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.error(
            "CommonChannel",
            "notifyFlutterHandleSvcMessage error, $errorCode, $errorMessage"
        )
    }

    override fun notImplemented() {
        TaggedLog.error(
            "CommonChannel",
            "notifyFlutterHandleSvcMessage notImplemented"
        )
    }
}
