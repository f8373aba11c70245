/*
 * Connects WatermarkListManager to the Sly bus: messages() declares WatermarkChangeListEvent as
 * the only message type handled, and handlerMessage forwards any Message whose obj is that event
 * to onWatermarkListChangeEvent.
 */
package com.ai.marki.watermark

import android.os.Message

import com.ai.marki.watermark.api.event.WatermarkChangeListEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `WatermarkListManager$$SlyBinder`(
    manager: WatermarkListManager,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly; once the target is gone, incoming messages are dropped.
     */
    private val target = WeakReference<WatermarkListManager>(manager)
    private val messageDispatcher = messageDispatcher

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                WatermarkChangeListEvent::class.java,
                true,
                false,
                0L
            )
        )
        return list
    }

    override fun handlerMessage(event: Message) {
        target.get()?.let {
            when (val msg = event.obj) {
                is WatermarkChangeListEvent -> it.onWatermarkListChangeEvent(msg)
            }
        }
    }
}
