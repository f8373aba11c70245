/*
 * Routes Sly messages to a MarkiAlbumEntryViewModel. messages() lists the three camera event
 * classes to deliver, and handlerMessage matches message.obj against each class and calls the
 * matching view-model method. The view model is held through a WeakReference, so once it has been
 * collected every message does nothing.
 */
package com.ai.marki.album.ns.entry

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ImageStoreUpdateEvent
import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyBridge.IMessage
import tv.athena.core.sly.SlyBridge.IMessageHandler
import java.lang.ref.WeakReference

class `MarkiAlbumEntryViewModel$$SlyBinder`(model: MarkiAlbumEntryViewModel, messageDispatcher: SlyBridge) : IMessageHandler {
    /**
     * The binder alone does not keep the view model in memory.
     */
    private var target: WeakReference<MarkiAlbumEntryViewModel> = WeakReference(model)
    private var messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        val viewModel: MarkiAlbumEntryViewModel? = target.get()
        if (viewModel == null) {
            return
        }
        // These are separate ifs rather than else-ifs, so an object matching several classes
        // reaches every matching handler.
        if (message.obj is ConfirmCaptureMediaCompleteEvent) {
            viewModel.onConfirmCaptureMediaCompleteEvent(
                message.obj as ConfirmCaptureMediaCompleteEvent
            )
        }

        if (message.obj is CaptureMediaCompleteEvent) {
            viewModel.onCaptureMediaSuccess(
                message.obj as CaptureMediaCompleteEvent
            )
        }
        if(message.obj is ImageStoreUpdateEvent){
            viewModel.onImageUriUpdateEvent(message.obj as ImageStoreUpdateEvent)
        }
    }

    /**
     * Every entry uses the same flag values. A new event type needs an entry here and a branch in
     * handlerMessage.
     */
    override fun messages(): ArrayList<IMessage> {
        val list: ArrayList<IMessage> = ArrayList<IMessage>()
        list.add(
            IMessage(
                ConfirmCaptureMediaCompleteEvent::class.java, true,
                false, 0
            )
        )
        list.add(
            IMessage(
                CaptureMediaCompleteEvent::class.java, true,
                false, 0
            )
        )
        list.add(
            IMessage(
                ImageStoreUpdateEvent::class.java, true,
                false, 0
            )
        )
        return list
    }
}
