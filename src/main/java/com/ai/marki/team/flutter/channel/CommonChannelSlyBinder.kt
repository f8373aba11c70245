/*
 * Routes bus messages from SlyBridge to a CommonChannel. messages() declares the five event
 * classes this binder receives, and handlerMessage reads each delivered Message's obj and calls
 * the matching channel handler. The channel is held weakly, so the binder does not keep it alive.
 * A new event must be added to both methods to be both received and handled.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.camera2.api.event.ScreenStateChangeEvent
import com.ai.marki.team.flutter.api.event.AICaptureResultFragmentCloseEvent
import com.ai.marki.team.flutter.api.event.CameraDetectResultEvent
import com.ai.marki.team.flutter.api.event.OnAiCommandResultEvent
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `CommonChannel$$SlyBinder`(channel: CommonChannel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(channel)


    override fun handlerMessage(message: Message) {
        // Once the channel has been collected, the message is ignored rather than queued.
        target.get()?.let { channel ->
            // Each event type is checked on its own, so every matching handler is called
            val value = message.obj
            if (value is ScreenStateChangeEvent) {
                channel.onScreenStateChangeEvent(value)
            }
            if (value is AICaptureResultFragmentCloseEvent) {
                channel.onAICaptureResultFragment(value)
            }
            if (value is CameraDetectResultEvent) {
                channel.onCameraDetectResultEvent(value)
            }
            if (value is SoftInputChangedEvent) {
                channel.onSoftInputChangedEvent(value)
            }
            if (value is OnAiCommandResultEvent) {
                channel.onAiCommandResultEvent(value)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = arrayListOf<SlyBridge.IMessage>()
        // Every entry passes the same three trailing arguments, and the list order matches the
        // checks in handlerMessage.
        list.add(SlyBridge.IMessage(ScreenStateChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(AICaptureResultFragmentCloseEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CameraDetectResultEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(SoftInputChangedEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(OnAiCommandResultEvent::class.java, true, false, 0L))
        return list
    }
}
