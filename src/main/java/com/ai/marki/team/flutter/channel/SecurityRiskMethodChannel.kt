/*
 * Links native code to a Flutter security-risk page. updateResultData pushes a data string and a
 * status code to Flutter on the main thread. When Flutter reports "onClosePage", the record id is
 * reposted as a SecurityRiskPageCloseEvent. Because channel is lateinit, setBinaryMessenger must
 * run before any update is sent.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.SecurityRiskPageCloseEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

class SecurityRiskMethodChannel : IFlutterChannel {

    lateinit var channel: MethodChannel

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
                handleMethodCall(call, result)
            }
        }
    }

    fun updateResultData(data: String, status: Int) {
        // Main.immediate runs the block at once when already on the main thread and dispatches it
        // otherwise, so invokeMethod always runs on the main thread. An uninitialized channel
        // throws inside this coroutine.
        AppCoroutineScope.launch(Dispatchers.Main.immediate) {
            val map = HashMap<String, Any>()
            map["data"] = data
            map["status"] = status
            TaggedLog.info(
                TAG,
                "updateResultData: status:$status, $data",
            )
            channel.invokeMethod("updateResultData", map)
        }
    }

    companion object {
        private const val TAG = "SecurityRiskMethodChannel"
        private const val CHANNEL_NAME = "com.ai.marki/securityRisk"

        /**
         * This lives in the companion object and reads no instance state, only the call, its
         * result and the shared constants.
         */
        private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "onClosePage" -> {
                    // A missing or non-String argument gives an empty recordId, which is still
                    // logged and posted.
                    val recordId: String = call.arguments as? String ?: ""
                    TaggedLog.info(
                        TAG, "onClosePage: recordId:$recordId"
                    )

                    Sly.postMessage(SecurityRiskPageCloseEvent(recordId))
                    result.success(true)
                }
            }
        }
    }
}
