/*
 * Routes Sly messages to PhotographCounterManagerImpl. messages() declares the one message class
 * this binder handles, and handlerMessage forwards each matching message to
 * onSelectedWatermarkChangeEvent.
 */
package com.ai.marki.watermark.util

import android.os.Message

import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

internal class `PhotographCounterManagerImpl$$SlyBinder`(
    impl: PhotographCounterManagerImpl,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly; once the target has been collected, handlerMessage drops every message.
     */
    private var target: WeakReference<PhotographCounterManagerImpl>? =
        WeakReference(impl)
    private var messageDispatcher: SlyBridge =
        messageDispatcher

    override fun handlerMessage(message: Message) {
        val targetRef = target?.get()
        if (targetRef == null) {
            return
        }
        val obj = message.obj
        // A message whose obj is of any other type is ignored.
        if (obj is SelectedWatermarkChangeEvent) {
            targetRef.onSelectedWatermarkChangeEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                SelectedWatermarkChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return list
    }
}
