/*
 * Receives Flutter's reply to onExportWordComplete, sent by
 * ExportWordChannel.notifyExportComplete, and only logs it under that channel's tag. Success,
 * error and notImplemented each write one log line.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

class WordCompleteCallback : MethodChannel.Result {
    override fun success(result: Any?) {
        TaggedLog.i(tag, "onExportWordComplete: $result")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e(tag, "onExportWordComplete onError: ${errorDetails}")
    }

    override fun notImplemented() {
        TaggedLog.e(tag, "onExportWordComplete notImplemented")
    }

    companion object {
        private val tag = "ExportWordChannel"
    }
}
