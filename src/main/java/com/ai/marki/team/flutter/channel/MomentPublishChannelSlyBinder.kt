/*
 * Routes event-bus messages to a MomentPublishChannel. The dispatcher learns which event types to
 * deliver by calling messages(). Each delivered Message then reaches handlerMessage, which casts
 * its payload to the matching event type and calls the corresponding channel handler.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.moment.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MomentPublishChannel$$SlyBinder`(
    channel: MomentPublishChannel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * A weak reference keeps this binder from holding the channel in memory.
     */
    private val target = WeakReference(channel)

    override fun handlerMessage(message: Message) {
        // Once the channel is garbage-collected, incoming messages are silently dropped.
        val channel = target.get() ?: return
        if (message.obj is PostMomentResultEvent) {
            channel.onPostMomentResultEvent(message.obj as PostMomentResultEvent)
        }
        if (message.obj is PostMomentClearEvent) {
            channel.onPostMomentClearEvent(message.obj as PostMomentClearEvent)
        }
        if (message.obj is PostMomentStartEvent) {
            channel.onPostMomentStartEvent(message.obj as PostMomentStartEvent)
        }
    }

    /**
     * The same three event classes handled above are registered here, so the two lists must be
     * kept in step.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = arrayListOf<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(PostMomentResultEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(PostMomentClearEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(PostMomentStartEvent::class.java, true, false, 0))
        return list
    }
}
