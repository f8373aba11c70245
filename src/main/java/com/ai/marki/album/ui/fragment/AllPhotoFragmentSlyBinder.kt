/*
 * Passes photo-selection and team-share events from the message bridge to an AllPhotoFragment,
 * holding the fragment weakly so the binder does not keep it alive.
 */
package com.ai.marki.album.ui.fragment

import android.os.Message
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `AllPhotoFragment$$SlyBinder`(
    fragment: AllPhotoFragment,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(fragment)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(PhotoSelectedChangedEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(PhotoShareTeamEvent::class.java, true, false, 0L)
        )
    }

    override fun handlerMessage(message: Message) {
        // After the fragment has been collected, messages are dropped silently.
        val fragment = target.get() ?: return
        (message.obj as? PhotoSelectedChangedEvent)?.let {
            fragment.onPhotoSelectedChanged(it)
        }
        (message.obj as? PhotoShareTeamEvent)?.let {
            fragment.onPhotoShareTeamResultChanged(it)
        }
    }
}
