/*
 * A Sly message handler that routes bus messages to UploadedMusicFragment, keeping the fragment
 * only through a weak reference.
 */
package com.bi.musicstore.music.ui

import android.os.Message

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `UploadedMusicFragment$$SlyBinder` constructor(fragment: UploadedMusicFragment?, var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    var target: WeakReference<UploadedMusicFragment?> = WeakReference(fragment)

    override fun handlerMessage(msg: Message?) {
        val fragment = target.get()
        // Once the fragment has been collected, messages are dropped.
        if(fragment==null) return
        if (msg?.obj is MSRefreshMuiscInfoStateEvent) {
            fragment.refreshMusicInfoState((msg?.obj as MSRefreshMuiscInfoStateEvent))
        }
        if (msg?.obj is MSResetMusicPlayStateEvent) {
            fragment.resetMusicPlayState((msg?.obj as MSResetMusicPlayStateEvent))
        }
    }

    /**
     * Lists the two event classes this binder accepts, each with the flags and delay given here.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgs = ArrayList<SlyBridge.IMessage>()
        msgs.add(SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent::class.java, false, true, 0L))
        msgs.add(SlyBridge.IMessage(MSResetMusicPlayStateEvent::class.java, true, false, 0L))
        return msgs
    }

}
