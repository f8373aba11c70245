/*
 * Takes exception reports from Flutter on a method channel and passes the error text and stack
 * trace to the common service's `reportError`, then answers true.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.api.CommonService
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

class ExceptionChannel : IFlutterChannel {

    private var channel: MethodChannel? = null

    companion object {
        const val CHANNEL_NAME = "com.ai.marki/exceptionChannel"
        const val METHOD_LOG_EXCEPTION = "reportException"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            METHOD_LOG_EXCEPTION -> {
                // The arguments must be a map, or this cast throws.
                val arguments = call.arguments as Map<*, *>
                Axis.getService(CommonService::class.java)?.run {
                    // A missing "error" is passed as null. A missing "stackTrace" becomes the
                    // string "null", because `toString` on a null `Any?` yields "null".
                    this.reportError(
                        arguments["error"]?.toString(),
                        arguments["stackTrace"].toString()
                    )
                }
                // True is sent even when `CommonService` is not found and nothing was reported.
                result.success(true)
            }
        }
    }
}
