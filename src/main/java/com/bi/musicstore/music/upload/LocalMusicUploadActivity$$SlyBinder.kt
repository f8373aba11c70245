/*
 * Routes messages from the SlyBridge dispatcher to a LocalMusicUploadActivity that it holds only
 * through a weak reference, so the binder never keeps the activity alive. messages() declares the
 * single event type it accepts, and handlerMessage passes matching message objects to the
 * activity's handler.
 */
package com.bi.musicstore.music.upload

import android.os.Message
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `LocalMusicUploadActivity$$SlyBinder`(activity: LocalMusicUploadActivity, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    var target: WeakReference<LocalMusicUploadActivity>
    var messageDispatcher: SlyBridge

    init {
        this.target = WeakReference(activity)
        this.messageDispatcher = messageDispatcher
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(MSRequestLocalMusicListEvent::class.java, true, false, 0))
        return messages
    }

    /**
     * 统一的消息分发处理
     */
    override fun handlerMessage(msg: Message) {
        // If the activity has already been collected, the message is dropped silently.
        val activity = target.get() ?: return
        when (msg.obj) {
            is MSRequestLocalMusicListEvent -> activity.onRequestLocalMusicList(msg.obj as MSRequestLocalMusicListEvent)
        }
    }
}
