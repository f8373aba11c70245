/*
 * Connects UploadMusicActivity to Sly. messages declares the single event type it handles, and
 * handlerMessage passes each matching message object on to onMusicClipResponse.
 */
package com.bi.musicstore.music.ui

import android.os.Message
import com.bi.musicstore.music.event.MSMusicClipResponseEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * <p> UploadMusicActivity 的消息绑定
 */
class `UploadMusicActivity$$SlyBinder`(activity: UploadMusicActivity, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * A weak reference, so the binder does not keep a destroyed activity alive.
     */
    @JvmField
    var target = WeakReference<UploadMusicActivity>(activity)
    @JvmField
    var messageDispatcher: SlyBridge = messageDispatcher

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(MSMusicClipResponseEvent::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // If the activity has been collected, the message is silently dropped.
        val target = target.get() ?: return
        val args = msg.obj
        when {
            args is MSMusicClipResponseEvent -> target.onMusicClipResponse(args)
        }
    }
}
