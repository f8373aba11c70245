/*
 * Routes Sly messages to LiveAiFilterViewControl. messages() declares the three event types, and
 * handlerMessage passes each message object to the handler that matches its type.
 */
package com.ai.marki.camera2.biz.analysis

import android.os.Message
import com.ai.marki.venus.api.event.VenusDownloadModelEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `LiveAiFilterViewControl$$SlyBinder`(target: LiveAiFilterViewControl, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * A weak reference, so this binder does not keep the control alive. Messages that arrive after
     * the control is collected are dropped.
     */
    private var target: WeakReference<LiveAiFilterViewControl>
    private var messageDispatcher: SlyBridge

    init {
        this.target = WeakReference<LiveAiFilterViewControl>(target)
        this.messageDispatcher = messageDispatcher
    }

    /**
     * Each type check is separate, so an object goes to every handler whose event type it matches.
     */
    override fun handlerMessage(message: Message) {
        val target = this.target.get() ?: return
        val obj = message.obj
        if (obj is WatermarkConfigChangeEvent) {
            target.onWatermarkConfigChangeEvent(obj)
        }
        if (obj is SelectedWatermarkChangeEvent) {
            target.onSelectedWatermarkChangeEvent(obj)
        }
        if (obj is VenusDownloadModelEvent) {
            target.onVenusDownloadModelEvent(obj)
        }
    }

    /**
     * Declares the same three event types that handlerMessage dispatches.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        var messages = ArrayList<SlyBridge.IMessage>()
        var watermarkConfigChangeMessage = SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0)
        messages.add(watermarkConfigChangeMessage)
        var selectedWatermarkChangeMessage = SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0)
        messages.add(selectedWatermarkChangeMessage)
        var venusDownloadModelMessage = SlyBridge.IMessage(VenusDownloadModelEvent::class.java, true, false, 0)
        messages.add(venusDownloadModelMessage)
        return messages
    }

}
