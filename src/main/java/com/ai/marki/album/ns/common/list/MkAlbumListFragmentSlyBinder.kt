/*
 * Routes SlyBridge messages to a MkAlbumListFragment: messages() declares the two event types this
 * binder takes, and handlerMessage hands each matching event to the fragment's own handler.
 * Because the fragment is held through a weak reference, a message that arrives after the fragment
 * has been collected is silently dropped.
 */
package com.ai.marki.album.ns.common.list

import android.os.Message
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MkAlbumListFragment$$SlyBinder`(fragment: MkAlbumListFragment, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val messageDispatcher: SlyBridge
    /**
     * Weak so that a registered binder does not keep a destroyed fragment in memory.
     */
    private val target: WeakReference<MkAlbumListFragment>

    init {
        target = WeakReference<MkAlbumListFragment>(fragment)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(message: Message) {
        val fragment = target.get()
        if (fragment == null) return
        // The two type checks are independent, and an object matching neither event type is
        // ignored.
        if (message.obj is PhotoSelectedChangedEvent) (fragment.onPhotoSelectedChanged(message.obj as PhotoSelectedChangedEvent))
        if (message.obj is PhotoShareTeamEvent) {
            fragment.onPhotoShareTeamResultChanged(message.obj as PhotoShareTeamEvent)
        }
    }

    /**
     * Builds a fresh list on each call, one entry per event class that handlerMessage can
     * dispatch.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val arrayList = ArrayList<SlyBridge.IMessage>()
        arrayList.add(SlyBridge.IMessage(PhotoSelectedChangedEvent::class.java, true, false, 0))
        arrayList.add(SlyBridge.IMessage(PhotoShareTeamEvent::class.java, true, false, 0))
        return arrayList
    }
}
