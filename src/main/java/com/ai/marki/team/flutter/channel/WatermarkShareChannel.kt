/*
 * Links watermark sharing between Kotlin and Dart on the "com.ai.marki/watermarkShareChannel"
 * method channel. Incoming "showUseWatermarkSharePage" calls become a
 * ShowReceiveWatermarkPageEvent posted through Sly, and requestWatermarkConfigs sends a share code
 * to Dart.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.sly.Sly

/**
 * 水印分享
 */
class WatermarkShareChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/watermarkShareChannel")
        channel?.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    /**
     * This is nullable rather than lateinit, so calling requestWatermarkConfigs before
     * setBinaryMessenger silently does nothing.
     */
    var channel: MethodChannel? = null

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "showUseWatermarkSharePage" -> {
                val data = call.arguments as Map<*, *>
                Sly.postMessage(ShowReceiveWatermarkPageEvent(data))
                // Dart gets a null success reply right after the event is posted, and other method
                // names get notImplemented.
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    fun requestWatermarkConfigs(shareCode: String) {
        channel?.invokeMethod("getShareWatermarkConfigs", shareCode)
    }
}
