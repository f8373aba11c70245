/*
 * Declares a single message type, CaptureMediaCompleteEvent, and hands each received event to
 * onCaptureMediaSuccess. It holds the view model only through a weak reference.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * Forwards SlyBridge messages to [ImagePreviewViewModel]; SlyBridge finds this class by its name.
 */
class `ImagePreviewViewModel$$SlyBinder`(model: ImagePreviewViewModel, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * The weak reference lets the view model be collected while this binder is still registered.
     */
    @JvmField
    var target: WeakReference<ImagePreviewViewModel> = WeakReference(model)

    @JvmField
    var messageDispatcher: SlyBridge = messageDispatcher

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0))
        return list
    }

    override fun handlerMessage(message: Message) {
        // Once the view model has been collected, incoming messages are dropped.
        val model = target.get() ?: return
        val event = message.obj
        // Payloads of any other type are ignored.
        if (event is CaptureMediaCompleteEvent) {
            model.onCaptureMediaSuccess(event)
        }
    }
}
