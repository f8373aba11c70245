/*
 * Handles the Flutter channel "com.ai.marki/feedback" by sending each named call to a native
 * service found through Axis: contact-us and online-service pages, WeChat, the feedback page and
 * location feedback. Most handlers first pick an activity, preferring FlutterFactory's current
 * activity over TopActivityManager's top activity. Location feedback has two steps.
 * setFeedbackSelectLocation posts the user's chosen location as an event through Sly.
 * doLocationProblemFeedback dumps location info, waits, then submits feedback data in the
 * background. Most handlers reply true whether or not the service or an activity was found.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.SetFeedbackSelectLocationEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class FeedbackMethodChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel is held only by its handler closure, so this class cannot push calls to
        // Flutter itself.
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/feedback")
        channel.setMethodCallHandler { call, result ->
            onMethodCall(call, result)
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "gotoContactUs" -> {
                gotoContactUs(call, result)
            }
            "gotoFeedback" -> {
                gotoFeedback(call, result)
            }
            "openWechat" -> {
                openWechat(call, result)
            }
            "gotoOnlineService" -> {
                gotoOnlineService(call, result)
            }
            "setFeedbackSelectLocation" -> {
                setFeedbackSelectLocation(call, result)
            }
            "doLocationProblemFeedback" -> {
                doLocationProblemFeedback(call, result)
            }
        }
    }

    fun gotoContactUs(call: MethodCall, result: MethodChannel.Result) {
        try {
            // The cast throws when the arguments are null or not a map, and the catch turns that
            // into error "-2".
            val map = call.arguments as Map<*, *>
            // Each key falls back to its default when it is missing or has another type. For
            // example, "from" sent as 3 gives 3, but sent as "3" gives 0.
            val customerServiceId = map["customerServiceId"] as? Int ?: 0
            // The default is true, so a call without "directWechat" goes to the WeChat contact
            // page.
            val isDirectWechat = map["directWechat"] as? Boolean ?: true
            val from = map["from"] as? Int ?: 0
            val qrType = map["qrType"] as? Int ?: 0

            TaggedLog.i(TAG, "gotoContactUs map=${map}")

            val activity =
                FlutterFactory.instance.getCurrentActivity()
                    ?: TopActivityManager.topActivity
            // With no activity from either source, nothing opens, but the reply is still true.
            if (activity != null) {
                if (isDirectWechat) {
                    val service = Axis.getService(SettingService::class.java)
                    service?.toContactUsByWeChatActivity(
                        activity,
                        customerServiceId,
                        from,
                        qrType
                    )
                } else {
                    val service = Axis.getService(SettingService::class.java)
                    service?.toContactUsActivity(activity, customerServiceId, from, qrType)
                }
            }

            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    fun gotoFeedback(call: MethodCall, result: MethodChannel.Result) {
        try {
            val nativeActivity = TopActivityManager.topActivity
            if (nativeActivity != null) {
                // A safe cast: null or non-map arguments leave map null, so from becomes 1.
                val map = call.arguments as? Map<*, *>
                var from = map?.get("from") as? Int ?: 1
                TaggedLog.i(TAG, "LocationFeedback gotoFeedback map=${map}")
                val service = Axis.getService(FeedbackService::class.java)
                service?.toFeedback(nativeActivity, from)
            }
        } catch (e: Exception) {
            TaggedLog.i(TAG, "gotoFeedback ${e.message}")
        }
        // The reply is outside the try, so Flutter gets true even when an exception was caught and
        // only logged.
        result.success(true)
    }

    /**
     * 去在线客服
     */
    fun gotoOnlineService(call: MethodCall, result: MethodChannel.Result) {
        // Defaults: "from" becomes 99 and "chatType" becomes "" when missing or of another type.
        // These casts are outside any try block.
        var from = (call.arguments as Map<*, *>)["from"] as? Int ?: 99
        var chatType = (call.arguments as Map<*, *>)["chatType"] as? String ?: ""

        val activity =
            FlutterFactory.instance.getCurrentActivity()
                ?: TopActivityManager.topActivity
        if (activity != null) {
            val service = Axis.getService(OpenServerService::class.java)
            service?.toOnlineServer(activity, from, chatType)
            // An empty string is the success reply, and it is sent only in this branch.
            result.success("")
        }
    }

    fun openWechat(call: MethodCall, result: MethodChannel.Result) {
        try {
            val text = call.arguments as? String ?: ""
            val service = Axis.getService(SettingService::class.java)
            // Replies with the service's boolean, or false when SettingService is not registered.
            // Non-string arguments are treated as "".
            result.success(service?.openWechat(text) ?: false)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    fun setFeedbackSelectLocation(call: MethodCall, result: MethodChannel.Result) {
        try {
            // A non-null argument that is not a String makes this cast throw. The catch still
            // replies true.
            val locationJson: String? = call.arguments as String?
            TaggedLog.i("LocationFeedback", "locationJson=${locationJson}")
            // A null location is sent as "" in the event.
            val event = SetFeedbackSelectLocationEvent(locationJson ?: "")
            Sly.postMessage(event)
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.i("LocationFeedback", "setFeedbackSelectLocation Exception=${e.message}")
            result.success(true)
        }
    }

    fun doLocationProblemFeedback(call: MethodCall, result: MethodChannel.Result) {
        // The work runs on Dispatchers.IO, while result.success(true) below replies right away,
        // before the dump or the submission happens.
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // The location text is only logged here; the feedback submitted below does not
                // include it.
                val locationJson = call.arguments as String?
                TaggedLog.i(TAG, "LocationFeedback 定位不准，用户反馈 info =======")
                TaggedLog.i("LocationFeedback", "用户选择的正确定位是=${locationJson}")
                Axis.getService(LocationService::class.java)?.dumpLocationInfo()
                // The 10 000 ms pause comes after dumpLocationInfo returns and before feedbackData
                // is called, so the dump always comes first.
                delay(10000)
                TaggedLog.i(TAG, "doLocationProblemFeedback, dumpLocationInfo")
                val service = Axis.getService(FeedbackService::class.java)
                service?.feedbackData("#定位不准的用户反馈 LocationFeedback", "定位问题")
            } catch (ex: Exception) {
                TaggedLog.i("LocationFeedback", "setFeedbackSelectLocation Exception=${ex.message}")
            }
        }
        result.success(true)
    }

    companion object {
        private const val TAG = "FeedbackMethodChannel"
    }
}
