/*
 * Carries navigation in both directions between Flutter and native code. Flutter asks for native
 * routes or a web page, and these open on the top activity. Native Sly events can push a Flutter
 * page or send Flutter back to its root. The instance subscribes to Sly in its constructor and
 * receives those events through its generated binder. Only the main engine's instance acts on
 * them, and channel calls are skipped while channel is still null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.RouteFlutterToRootEvent
import com.ai.marki.team.flutter.api.RoutePushPageToFlutter
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class RouterMethodChannel(
    private val isMainEngine: Boolean
) : IFlutterChannel {
    var channel: MethodChannel? = null

    init {
        // Registration happens at construction, so events can arrive before setBinaryMessenger.
        // The null-safe channel calls then do nothing.
        Sly.subscribe(this)
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "navigation" -> {
                navigate(call.arguments, result)
            }
            "toWebView" -> {
                // The arguments must be a map whose "url" entry is a String; other shapes throw at
                // the casts.
                val arguments = call.arguments as Map<*, *>
                val topMostActivity = TopActivityManager.topActivity
                // Without a top activity nothing opens, but the call is still answered with null
                // so Flutter is not left waiting.
                if (topMostActivity != null) {
                    Router.instance.toWeb(
                        topMostActivity,
                        arguments["url"] as String
                    )
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }


    private fun navigate(arguments: Any?, result: MethodChannel.Result) {
        val topMostActivity = TopActivityManager.topActivity
        if (topMostActivity != null) {
            // The raw arguments are turned into a route string with toString, so a null argument
            // becomes "null".
            Router.instance.navigate(topMostActivity, arguments.toString(), From.Flutter)
        }
        result.success(null)
    }

    @MessageBinding(scheduler = 0)
    fun pushNewPage(event: RoutePushPageToFlutter) {
        // Engines other than the main one ignore the event.
        if (!isMainEngine) {
            return
        }

        // The page is pushed only while a Flutter activity is current.
        if (FlutterFactory.instance.getCurrentActivity() != null) {
            channel?.invokeMethod(
                "pushNewPage", event.url
            )
        }
    }


    @MessageBinding(scheduler = 0)
    fun routeToRoot(event: RouteFlutterToRootEvent) {
        if (!isMainEngine) {
            return
        }

        if (FlutterFactory.instance.getCurrentActivity() != null) {
            // Flutter is told to reset to its root before its activity is finished, while the
            // channel is still attached.
            notifyRouteToRoot()
            FlutterFactory.instance.getCurrentActivity()?.finish()
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
                handleMethodCall(call, result)
            }
        }
    }

    companion object {
        const val CHANNEL_NAME = "com.ai.marki/route"
    }


    fun notifyRouteToRoot() {
        channel?.invokeMethod(
            "routeToRoot", null
        )
    }
}
