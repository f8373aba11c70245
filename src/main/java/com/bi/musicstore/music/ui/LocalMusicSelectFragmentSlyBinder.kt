/*
 * Routes Sly bus messages to the LocalMusicSelectFragment methods marked with MessageBinding.
 * handlerMessage matches the message object by type against the three event classes and calls the
 * matching method. messages() declares the same three classes together with their delivery flags.
 * The fragment is held weakly, so a registered binder does not keep it alive.
 */
package com.bi.musicstore.music.ui

import android.os.Message
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `LocalMusicSelectFragment$$SlyBinder`(fragment: LocalMusicSelectFragment, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target : WeakReference<LocalMusicSelectFragment> = WeakReference<LocalMusicSelectFragment>(fragment)
    private var messageDispatcher : SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        // Once the fragment has been collected, every message is dropped.
        val fragment = target.get()
                ?: return
        // The checks are independent ifs rather than else-ifs, so each message is tested against
        // all three types.
        if(message.obj is MSRequestLocalMusicListEvent) {
            fragment.onRequestLocalMusicList(message.obj as MSRequestLocalMusicListEvent)
        }
        if(message.obj is MSResetMusicPlayStateEvent) {
            fragment.resetMusicPlayState(message.obj as MSResetMusicPlayStateEvent)
        }
        if(message.obj is MSRefreshMuiscInfoStateEvent) {
            fragment.refreshMusicInfoState(message.obj as MSRefreshMuiscInfoStateEvent)
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = arrayListOf<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(MSRequestLocalMusicListEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(MSResetMusicPlayStateEvent::class.java, true, false, 0L))
        // Its two flags are the reverse of the other entries, matching the scheduler = 2 setting
        // on refreshMusicInfoState.
        list.add(SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent::class.java, false, true, 0L))
        return list
    }

}
