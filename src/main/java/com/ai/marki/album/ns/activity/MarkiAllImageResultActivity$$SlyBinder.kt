package com.ai.marki.album.ns.activity

import android.os.Message
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that MarkiAllImageResultActivity binds to its handlers; only a weak reference to it is held.
 */
class `MarkiAllImageResultActivity$$SlyBinder`(target: MarkiAllImageResultActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is PhotoInsertToAlbumEvent) target.onMessageEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(PhotoInsertToAlbumEvent::class.java, true, false, 0L)
    )
}
