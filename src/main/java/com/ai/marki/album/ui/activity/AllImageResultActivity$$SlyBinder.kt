/*
 * Delivers Sly messages to an AllImageResultActivity: messages() registers
 * PhotoInsertToAlbumEvent, and handlerMessage unwraps each Message and calls the activity's
 * onMessageEvent when its obj is that event.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `AllImageResultActivity$$SlyBinder`(
    activity: AllImageResultActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep the activity alive; once it is collected, incoming
     * messages are dropped.
     */
    private val target = WeakReference<AllImageResultActivity>(activity)

    override fun handlerMessage(msg: Message) {
        val activity = target.get() ?: return
        val body = msg.obj

        if (body is PhotoInsertToAlbumEvent) {
            activity.onMessageEvent(body)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(
                PhotoInsertToAlbumEvent::class.java,
                true,
                false,
                0L
            )
        )
    }
}
