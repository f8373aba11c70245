package com.ai.marki.watermark.page

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Connects a LifePage to a SlyBridge. messages() declares one subscription, to
 * WatermarkDownloadEvent, and handlerMessage passes each message whose object is such an event to
 * the page's handler, ignoring all others.
 */
class `LifePage$$SlyBinder`(target: LifePage, var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    var target: WeakReference<LifePage> = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // The page is held weakly, so once it has been collected the message is dropped instead of
        // keeping the page alive.
        val dest = target.get() ?: return
        val obj = message.obj
        if (obj is WatermarkDownloadEvent) {
            dest.onWatermarkDownloadEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list: ArrayList<SlyBridge.IMessage> = ArrayList()
        
        list.add(SlyBridge.IMessage(WatermarkDownloadEvent::class.java, true, false, 0L))
        return list
    }
}
