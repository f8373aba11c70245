/*
 * Routes Sly messages to a MarkiAllImagePreviewViewModel held through a WeakReference, so the
 * binder does not keep the view model alive. messages() declares the four event classes to
 * receive. handlerMessage safe-casts msg.obj to each class in turn and calls the matching handler
 * on the view model.
 */
package com.ai.marki.album.ns.viewmodel

import android.os.Message
import com.ai.marki.album.api.bean.RefreshRecoverMediaEvent
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MarkiAllImagePreviewViewModel$$SlyBinder`(model: MarkiAllImagePreviewViewModel,
                                                      private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target: WeakReference<MarkiAllImagePreviewViewModel> = WeakReference(model)

    override fun handlerMessage(msg: Message) {
        // Once the view model has been collected, incoming messages are dropped silently.
        val model = target.get() ?: return
        (msg.obj as? ConfirmCaptureMediaCompleteEvent)?.let { model.onConfirmCaptureMediaCompleteEvent(it) }
        (msg.obj as? DeleteSingleMediaEvent)?.let { model.onPhotoDeleteEvent(it) }
        (msg.obj as? CaptureMediaCompleteEvent)?.let { model.onCaptureMediaSuccess(it) }
        (msg.obj as? RefreshRecoverMediaEvent)?.let { model.onRefreshMediaEvent(it) }
    }

    /**
     * Each entry names one subscribed event class; the boolean and long arguments are identical
     * for all four.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(ConfirmCaptureMediaCompleteEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(DeleteSingleMediaEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(RefreshRecoverMediaEvent::class.java, true, false, 0L))
        return list
    }

}
