/*
 * Connects ImagePreviewViewModel to SlyBridge. messages() declares the two capture event types to
 * receive, and handlerMessage() passes each arriving message object to the matching view model
 * method. The model is held through a weak reference, so the binder does not keep it alive.
 */
package com.ai.marki.album.viewmodel

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * @see ImagePreviewViewModel
 */
internal class `ImagePreviewViewModel$$SlyBinder`(model: ImagePreviewViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<ImagePreviewViewModel> = WeakReference(model)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList = ArrayList<SlyBridge.IMessage>()
        msgList.add(SlyBridge.IMessage(ConfirmCaptureMediaCompleteEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0L))
        return msgList
    }

    override fun handlerMessage(message: Message) {
        // Drops the message with no effect once the view model has been garbage collected.
        val model = target.get() ?: return

        val obj = message.obj
        // Each event type is checked on its own, so a message reaches only the handler whose type
        // its object matches.
        if (obj is ConfirmCaptureMediaCompleteEvent) {
            model.onConfirmCaptureMediaCompleteEvent(obj)
        }

        val obj2 = message.obj
        if (obj2 is CaptureMediaCompleteEvent) {
            model.onCaptureMediaSuccess(obj2)
        }
    }
}
