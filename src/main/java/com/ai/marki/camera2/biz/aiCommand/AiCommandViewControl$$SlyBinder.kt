/*
 * Connects the Sly message bus to an AiCommandViewControl. messages() declares the one event type
 * it accepts, and handlerMessage passes each AiCommandControlEvent to the control's handler
 * through a weak reference.
 */
package com.ai.marki.camera2.biz.aiCommand

import android.os.Message
import com.ai.marki.team.flutter.api.event.AiCommandControlEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `AiCommandViewControl$$SlyBinder`(control: AiCommandViewControl, messageDispatcher: SlyBridge): SlyBridge.IMessageHandler {
    private var target = WeakReference(control)
    private var messageDispatcher = messageDispatcher

    override fun handlerMessage(message: Message) {
        // If the control has already been garbage-collected, the message is dropped without any
        // reply.
        target.get()?.let { control ->
            when(message.obj) {
                is AiCommandControlEvent -> control.onAiCommandControlMessage(message.obj as AiCommandControlEvent)
            }
        }
    }
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(AiCommandControlEvent::class.java, true, false, 0L))
        return list
    }
}
