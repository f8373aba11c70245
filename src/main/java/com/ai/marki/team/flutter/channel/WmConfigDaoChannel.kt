/*
 * Exposes watermark config storage to Flutter over a method channel, passing set, get, search and
 * delete requests to the watermark service's DAO methods. Each request carries a String argument,
 * runs in the application coroutine scope, and is answered with a String.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * The channel and its handler exist only after setBinaryMessenger has been called.
 */
class WmConfigDaoChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/wmConfigDaoChannel")
        // Looked up once and captured by the handler; if it is null, every operation skips its DAO
        // call but still replies with an empty string.
        val wmService = Axis.getService(WatermarkService::class.java)
        // DAO work runs on IO, the reply is sent back on the main thread
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "set" -> {
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                        wmService?.setConfigByDao(call.arguments as String)
                        withContext(Dispatchers.Main) {
                            // Set has no result, so this reply only signals that the DAO call
                            // finished.
                            result.success("")
                        }
                    }
                }
                "get" -> {
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                        val config = wmService?.getConfigByDao(call.arguments as String)
                        withContext(Dispatchers.Main) {
                            // A missing config is sent as an empty string rather than null, so
                            // absent and empty configs look alike to the caller.
                            result.success(config ?: "")
                        }
                    }
                }
                "search" -> {
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                        val search = wmService?.searchConfigByDao(call.arguments as String)
                        withContext(Dispatchers.Main) {
                            result.success(search ?: "")
                        }
                    }
                }
                "delete" -> {
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                        wmService?.deleteConfigByDao(call.arguments as String)
                        withContext(Dispatchers.Main) {
                            result.success("")
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object
}
