/*
 * Passes SlyBridge messages to VisitorWatermarkShortCutEditActivity. handlerMessage sends each
 * DestroyEvent payload to onDestroyEvent, and messages() registers DestroyEvent as the only
 * message type.
 */
package com.ai.marki.watermark.ui.config

import android.os.Message
import com.ai.marki.watermark.event.DestroyEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `VisitorWatermarkShortCutEditActivity$$SlyBinder`(
    activity: VisitorWatermarkShortCutEditActivity,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * This is a weak reference, so the binder does not keep the activity reachable. handlerMessage
     * returns early once the reference is cleared.
     */
    @JvmField
    var target: WeakReference<VisitorWatermarkShortCutEditActivity> = WeakReference(activity)

    @JvmField
    var messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        val clazz = target.let {
            it.get() ?: return
        }
        when(val event = message.obj) {
            is DestroyEvent -> clazz.onDestroyEvent(event)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(
                SlyBridge.IMessage(
                    DestroyEvent::class.java, true, false, 0L
                )
            )
        }
    }
}
