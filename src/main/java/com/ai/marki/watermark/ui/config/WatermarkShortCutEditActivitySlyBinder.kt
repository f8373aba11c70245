/*
 * Connects Sly messages to WatermarkShortCutEditActivity. messages() declares DestroyEvent as the
 * only handled type. handlerMessage forwards matching payloads to onDestroyEvent. The activity is
 * held only through a WeakReference.
 */
package com.ai.marki.watermark.ui.config

import android.os.Message
import com.ai.marki.watermark.event.DestroyEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `WatermarkShortCutEditActivity$$SlyBinder`(activity: WatermarkShortCutEditActivity, var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {


    var target: WeakReference<WatermarkShortCutEditActivity> = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, incoming messages are ignored.
        val activity = target.get() ?: return
        val obj = message.obj
        // Payloads of any other type are dropped.
        if (obj is DestroyEvent) {
            activity.onDestroyEvent(obj)
        }
    }

    override fun messages() :ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(DestroyEvent::class.java, true, false, 0))
        return messages
    }
}
