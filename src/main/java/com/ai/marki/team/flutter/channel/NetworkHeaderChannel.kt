/*
 * Bridges network information between native code and Flutter over the "com.ai.marki/network"
 * method channel. Calls from Flutter reach onMethodCall, which hands them to one of three handlers
 * that answer with connectivity, the common request headers or a URL's cookies, and report any
 * exception as error code "-2". In the other direction, network events arriving through the Sly
 * subscription made at construction are pushed to Flutter with invokeMethod. Until
 * setBinaryMessenger runs, methodChannel is null, so those events are only logged.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.event.NetworkStatusChangeEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class NetworkHeaderChannel : IFlutterChannel {

    companion object {
        const val tag = "NetworkHeaderChannel"
    }

    /**
     * Assigned only in setBinaryMessenger; while it is null, the event handlers' safe calls skip
     * the push to Flutter.
     */
    private var methodChannel: MethodChannel? = null

    init {
        Sly.subscribe(this)
    }

    /**
     * A method name not listed here gets no reply on result.
     */
    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "isNetworkAvailable" -> {
                checkNetworkAvailable(result)
            }
            "getHeader" -> {
                fetchHeader(result)
            }
            "getCookie" -> {
                // A missing "url" argument gives null, which fetchCookie accepts.
                val url = call.argument<String>("url")
                fetchCookie(url, result)
            }
        }
    }

    fun fetchCookie(url: String?, result: MethodChannel.Result) {
        TaggedLog.warn(tag, "getCookie url=$url")
        try {
            val userService = Axis.getService(UserService::class.java)
            // For a null or empty url the login cookie write is skipped, but the cookie lookup
            // below still runs with that url.
            if (!url.isNullOrEmpty()) {
                userService?.writeLoginCookieToWebView(url)
            }
            // If Axis returns no UserService, the safe calls make this succeed with null rather
            // than raise an error.
            result.success(userService?.getCookiesForUrl(url))
        } catch (e: Exception) {
            result.error("-2", "获取Cookie失败", null)
        }
    }

    fun fetchHeader(result: MethodChannel.Result) {
        TaggedLog.warn(tag, "getHeader")
        try {
            result.success(NetCenter.getCommonHeaders())
        } catch (e: Exception) {
            result.error("-2", "获取请求头失败", null)
        }
    }

    fun checkNetworkAvailable(result: MethodChannel.Result) {
        TaggedLog.warn(tag, "isNetworkAvailable")
        try {
            result.success(NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext()))
        } catch (e: Exception) {
            result.error("-2", "获取请求头失败", null)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onNetworkChange(event: NetStatusChangeEvent) {
        TaggedLog.warn(tag, "onNetworkChange isConnected=${event.isConnected}")
        methodChannel?.invokeMethod("onNetworkChange", event.isConnected)
    }

    @MessageBinding(scheduler = 0)
    fun onNetworkStatusChange(event: NetworkStatusChangeEvent) {
        // Sends the enum ordinal, not its name, so Flutter must map the integers in the enum's
        // declaration order.
        methodChannel?.invokeMethod("onNetworkStatusChange", event.status.ordinal)
        TaggedLog.warn(tag, "onNetworkStatusChange event: ${event}")
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        methodChannel =
            MethodChannel(binaryMessenger, "com.ai.marki/network")
        // A later call replaces methodChannel, and events then go only to the newest channel.
        methodChannel!!.setMethodCallHandler { call, result ->
            this@NetworkHeaderChannel.onMethodCall(call, result)
        }
    }
}
