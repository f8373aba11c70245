/*
 * Connects the Sly message bus to MusicFeaturedAdapter. messages() declares the four event classes
 * the adapter listens for, and handlerMessage sends each incoming message object to the matching
 * adapter method by its type. The adapter is held through a WeakReference, so once it has been
 * collected, incoming messages are ignored.
 */
package com.bi.musicstore.music.ui.adapter

import android.os.Message
import com.bi.musicstore.music.downloader.MSDownloadStateChangedEvent
import com.bi.musicstore.music.player.MSPlayerErrorEvent
import com.bi.musicstore.music.player.MSPlayerPreparedEvent
import com.bi.musicstore.music.player.MSPlayerStateChangedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MusicFeaturedAdapter$$SlyBinder`(
    adapter: MusicFeaturedAdapter,
    private var messageDispatcher: SlyBridge?
) : SlyBridge.IMessageHandler {

    private var target: WeakReference<MusicFeaturedAdapter> = WeakReference(adapter)

    override fun handlerMessage(message: Message) {
        val target = target.get()
        if (null == target) {
            return
        }

        // The checks are separate ifs, not else-if; an object of none of the four types is
        // ignored.
        with(message.obj) {
            if (this is MSPlayerPreparedEvent) {
                target.onMSPlayerPreparedEvent(this)
            }
            if (this is MSPlayerErrorEvent) {
                target.onMSPlayerErrorEvent(this)
            }
            if (this is MSDownloadStateChangedEvent) {
                target.refreshMusicDownloadState(this)
            }
            if (this is MSPlayerStateChangedEvent) {
                target.onMSPlayerStateChangedEvent(this)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            // Each event class is registered with the same flags, in the same order as the checks
            // in handlerMessage.
            add(SlyBridge.IMessage(MSPlayerPreparedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(MSPlayerErrorEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(MSDownloadStateChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(MSPlayerStateChangedEvent::class.java, true, false, 0L))
        }
    }
}
