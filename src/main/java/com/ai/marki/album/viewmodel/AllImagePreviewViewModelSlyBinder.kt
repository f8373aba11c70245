/*
 * Routes messages from the SlyBridge to an AllImagePreviewViewModel. handlerMessage tests the
 * message's obj against three event types and calls the matching view model method. messages()
 * returns the same three event classes. The view model is held only weakly, so it does not have to
 * outlive its event source.
 */
package com.ai.marki.album.viewmodel

import android.os.Message
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `AllImagePreviewViewModel$$SlyBinder`(
    model: AllImagePreviewViewModel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so this binder does not keep the view model alive; once it has been collected,
     * handlerMessage returns without doing anything.
     */
    private val target: WeakReference<AllImagePreviewViewModel> = WeakReference(model)

    override fun handlerMessage(message: Message) {
        val model = target.get() ?: return
        // The three checks are separate ifs rather than else-ifs, so each type test runs on its
        // own.
        if (message.obj is CaptureMediaCompleteEvent) {
            model.onCaptureMediaSuccess(message.obj as CaptureMediaCompleteEvent)
        }
        if (message.obj is DeleteSingleMediaEvent) {
            model.onPhotoDeleteEvent(message.obj as DeleteSingleMediaEvent)
        }
        if (message.obj is ConfirmCaptureMediaCompleteEvent) {
            model.onConfirmCaptureMediaCompleteEvent(message.obj as ConfirmCaptureMediaCompleteEvent)
        }
    }

    /**
     * Builds a new list on every call, naming the same three event classes that handlerMessage
     * handles.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(DeleteSingleMediaEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(ConfirmCaptureMediaCompleteEvent::class.java, true, false, 0L))
        return messages
    }
}
