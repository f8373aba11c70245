/*
 * Routes SlyBridge messages to a photo fragment: messages() lists the two event classes it
 * handles, and handlerMessage checks the message object's type and passes it to the matching
 * fragment handler.
 */
package com.ai.marki.album.ui.fragment

import android.os.Message
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * SLY Binder for [MarkiPhotoFragment].
 */
class `MarkiPhotoFragment$$SlyBinder`(fragment: MarkiPhotoFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the fragment alive; messages arriving after it is
     * collected are dropped.
     */
    private val target: WeakReference<MarkiPhotoFragment> = WeakReference(fragment)

    override fun handlerMessage(message: Message) {
        val messageHost = target.get() ?: return
        // Independent checks: an object matching neither event type is ignored.
        if (message.obj is PhotoSelectedChangedEvent) {
            messageHost.onPhotoSelectedChanged(message.obj as PhotoSelectedChangedEvent)
        }
        if (message.obj is PhotoShareTeamEvent) {
            messageHost.onPhotoShareTeamResultChanged(message.obj as PhotoShareTeamEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(PhotoSelectedChangedEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(PhotoShareTeamEvent::class.java, true, false, 0L))
        return messages
    }
}
