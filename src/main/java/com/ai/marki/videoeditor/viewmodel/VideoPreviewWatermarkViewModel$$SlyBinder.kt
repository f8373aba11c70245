/*
 * Routes SlyBridge messages to a VideoPreviewWatermarkViewModel. messages() lists the two event
 * classes to receive, and handlerMessage passes each arriving object to the model's matching
 * method. The model is held only weakly, so this binder doesn't keep it alive.
 */
package com.ai.marki.videoeditor.viewmodel

import android.os.Message

import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

/**
 * Message Binder.
 */
class `VideoPreviewWatermarkViewModel$$SlyBinder`(model: VideoPreviewWatermarkViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<VideoPreviewWatermarkViewModel> = WeakReference(model)

    override fun handlerMessage(message: Message) {
        // Once the model has been collected, messages are dropped.
        val model = target.get() ?: return
        // Objects of any other type are ignored.
        when (val obj = message.obj) {
            is SelectedWatermarkChangeEvent -> model.onSelectedWatermarkChangeEvent(obj)
            is WatermarkSelectorHiddenEvent -> model.onWatermarkSelectorHiddenEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        // Each class listed here needs a branch in handlerMessage; otherwise its messages arrive
        // and are ignored.
        messages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkSelectorHiddenEvent::class.java, true, false, 0L))
        return messages
    }
}
