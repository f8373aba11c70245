/*
 * Bridges the Flutter method channel "com.ai.marki/intercomChannel" with native services in both
 * directions. Calls from Flutter enter the companion onMethodCall, which picks an instance method
 * by name; these read or update Camera2Service, post a RoomStateEvent on Sly, or (un)subscribe a
 * broadcast through ServiceCenter. Sly events, subscribed in init, are forwarded to Flutter
 * through channel.invokeMethod. Only getRoomId checks that channel is initialised, so
 * setBinaryMessenger must run before any event or sendLoginIntercom call.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.service.ServiceCenter
import com.ai.marki.services.api.bean.IntercomMemberUpdate
import com.ai.marki.services.api.bean.UnicastRadioRoomKickOut
import com.ai.marki.setting.api.event.RecordVideoStartEndEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.RoomState
import com.ai.marki.team.flutter.api.event.RoomStateEvent
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class IntercomChannel : IFlutterChannel {
    companion object {
        // Broadcast id used to (un)subscribe room member updates
        private const val BC_ID_MEMBER_UPDATE = 2147483900L

        @JvmStatic
        fun onMethodCall(target: IntercomChannel, call: MethodCall, result: MethodChannel.Result) {
            // Only isSuspendViewVisible and roomStateEvent answer through result.
            when (call.method) {
                "isSuspendViewVisible" -> target.replySuspendViewVisible(result)
                "notifyPlayingMemberUpdate" -> target.updatePlayingMemberAvatar(call.arguments)
                "roomStateEvent" -> target.postRoomState(call.arguments, result)
                "registerRoomMemberUpdateObserver" -> target.registerRoomMemberObserver(call.arguments)
                "unregisterRoomMemberUpdateObserver" -> target.unregisterRoomMemberObserver(call.arguments)
                "setInIntercomRoomStatus" -> target.applyInIntercomRoomStatus(call.arguments)
                else -> Unit
            }
        }
    }

    lateinit var channel: MethodChannel
    private var gson = Gson()

    /**
     * Works asynchronously, and the callback runs only if Flutter replies with a String; with no
     * channel it logs and returns without calling it.
     */
    fun getRoomId(callback: (String) -> Unit) {
        if (!::channel.isInitialized) {
            TaggedLog.info("IntercomChannel", "getRoomId channel is not init...")
            return
        }
        channel.invokeMethod("getRoomId", null, GetRoomIdResult(callback))
    }

    init {
        // Registers the @MessageBinding handlers when the object is built, which can be before
        // channel exists.
        Sly.subscribe(this)
    }

    fun replySuspendViewVisible(result: MethodChannel.Result) {
        // Replies false when Camera2Service is not available.
        result.success(Axis.getService(Camera2Service::class.java)?.isChatSuspendViewVisible() ?: false)
    }

    fun updatePlayingMemberAvatar(arguments: Any?) {
        // A non-String argument becomes an empty string, which is still passed on as the avatar
        // URL.
        val newUserAvatarUrl = arguments as? String ?: ""
        TaggedLog.debug("IntercomChannel", "notifyPlayingMemberUpdate: $newUserAvatarUrl")
        Axis.getService(Camera2Service::class.java)?.setChatSuspendViewUserAvatar(newUserAvatarUrl)
    }

    fun postRoomState(arguments: Any?, result: MethodChannel.Result) {
        // valueOf throws for a name that is not a RoomState constant, including the empty string
        // used for a null or non-String argument; in that case no event is posted and result is
        // not answered.
        RoomState.valueOf(arguments as? String ?: "").also { roomState ->
            Sly.postMessage(RoomStateEvent(roomState))
            result.success(null)
        }
    }

    fun registerRoomMemberObserver(arguments: Any?) {
        TaggedLog.info("IntercomChannel", "registerRoomMemberUpdateObserver: $arguments")
        // The id must be a decimal String: "123" subscribes chat 123, while a non-String argument
        // or "abc" does nothing.
        val chatId = arguments as? String ?: return
        chatId.toLongOrNull()?.also {
            ServiceCenter.subscribeBroadcast(BC_ID_MEMBER_UPDATE, it)
        }
    }

    fun applyInIntercomRoomStatus(arguments: Any?) {
        // Any non-Boolean argument counts as not in the room.
        val inRoom = arguments as? Boolean ?: false
        Axis.getService(Camera2Service::class.java)?.setInIntercomRoomStatus(inRoom)
    }

    fun unregisterRoomMemberObserver(arguments: Any?) {
        TaggedLog.info("IntercomChannel", "unregisterRoomMemberUpdateObserver: $arguments")
        val chatId = arguments as? String ?: return
        // Parses the id the same way as registerRoomMemberObserver, so the same string
        // unsubscribes what it subscribed.
        chatId.toLongOrNull()?.also {
            ServiceCenter.unSubscribeBroadcast(BC_ID_MEMBER_UPDATE, it)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onRoomMemberUpdate(event: IntercomMemberUpdate) {
        TaggedLog.info("IntercomChannel", "onRoomMemberUpdate: ${event.content}")
        // Forwards the event content to Flutter unchanged.
        channel.invokeMethod("onRoomMemberUpdate", event.content)
    }

    @MessageBinding(scheduler = 0)
    fun radioRoomKickOut(event: UnicastRadioRoomKickOut) {
        TaggedLog.info("IntercomChannel", "RADIO_ROOM_KICKOUT: ")
        channel.invokeMethod("radioRoomKickOut", event.msg)
    }

    @MessageBinding(scheduler = 0)
    fun recordVideoChange(event: RecordVideoStartEndEvent) {
        TaggedLog.info("IntercomChannel", "recordVideoChange: start ${event.isStart}")
        // isStart picks the Flutter method name, and the argument is always an empty string.
        channel.invokeMethod(if (event.isStart) "nativeWillBeginRecordVideo" else "nativeDidFinishRecordVideo", "")
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Replaces any earlier channel, and every incoming call is routed through the static
        // dispatcher with this instance.
        channel = MethodChannel(binaryMessenger, "com.ai.marki/intercomChannel").apply {
            setMethodCallHandler { call, result ->
                onMethodCall(this@IntercomChannel, call, result)
            }
        }
    }

    fun sendLoginIntercom() {
        // Sends with no result handler, so Flutter's reply is not observed.
        channel.invokeMethod("loginIntercom", null)
    }

    /**
     * Adapts Flutter's reply for getRoomId: a non-String success, an error or a notImplemented
     * reply is only logged, and the callback is not called.
     */
    private class GetRoomIdResult(private val callback: (String) -> Unit) : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.info("IntercomChannel", "getRoomId: $result")
            val roomId = result as? String ?: return
            callback(roomId)
        }

        override fun notImplemented() {
            TaggedLog.error("IntercomChannel", "getRoomId notImplemented")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.error("IntercomChannel", "getRoomId onError: $errorDetails")
        }
    }
}
