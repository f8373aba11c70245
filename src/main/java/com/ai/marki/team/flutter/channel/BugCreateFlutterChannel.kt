/*
 * Exposes a Flutter method channel through which Dart asks the native side to start a feedback
 * report, answering each request with a newly generated report id. setBinaryMessenger must run
 * before any call can arrive, since it creates the channel and installs the handler.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.UUID

import tv.athena.core.axis.Axis

class BugCreateFlutterChannel : IFlutterChannel {
    companion object {
        private const val TO_REPORT_LOGCAT_ACTION = "toReportLogcat"
    }

    var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel =
            MethodChannel(binaryMessenger, "com.ai.marki/bugCreateChannel").apply {
                setMethodCallHandler { call, result ->
                    handleReportLogcat(call, result)
                }
            }
    }

    private fun handleReportLogcat(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            TO_REPORT_LOGCAT_ACTION -> {
                // The id joins a fixed prefix with a random UUID, so repeated calls get distinct
                // ids; the same string goes to the feedback service and back to Dart.
                val reportId = "自动创建bug ${UUID.randomUUID()}"
                // If no FeedbackService is registered, the ?. call skips the report but the id is
                // still returned.
                Axis.getService(FeedbackService::class.java)?.feedbackData(reportId)
                result.success(reportId)
            }
        }
    }

}
