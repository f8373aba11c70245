/*
 * Routes messages delivered by SlyBridge to a LocalMusicFragment, which it holds through a weak
 * reference so the binder does not keep the fragment alive. handlerMessage forwards each message
 * whose payload is one of two event types to the matching fragment method. messages() lists those
 * same two event types so the bridge knows what to deliver here.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

/**
 * LocalMusicFragment 的Sly桥接类
 */
public class LocalMusicFragment$$SlyBinder implements SlyBridge.IMessageHandler {

    /**
     * Once the fragment has been garbage collected this reference is cleared, and handlerMessage
     * drops every later message without any error.
     */
    public WeakReference<LocalMusicFragment> target;
    public SlyBridge messageDispatcher;

    public LocalMusicFragment$$SlyBinder(LocalMusicFragment instance, SlyBridge bridge) {
        target = new WeakReference<>(instance);
        messageDispatcher = bridge;
    }

    @Override
    public void handlerMessage(Message message) {
        LocalMusicFragment instance = target.get();
        // A collected fragment means there is nothing to update, so the message is discarded.
        if (null == instance) {
            return;
        }

        // The two instanceof checks are independent rather than else-if; a payload matching
        // neither type is ignored.
        if (message.obj instanceof MSRefreshMuiscInfoStateEvent) {
            MSRefreshMuiscInfoStateEvent msg = (MSRefreshMuiscInfoStateEvent) message.obj;
            instance.refreshMusicInfoState(msg);
        }

        if (message.obj instanceof MSRequestLocalMusicListEvent) {
            MSRequestLocalMusicListEvent msg = (MSRequestLocalMusicListEvent) message.obj;
            instance.onRequestLocalMusicList(msg);
        }

    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        // A new list is built on every call. Each descriptor pairs an event class with two flags
        // and a long that are handed to the bridge as they are; the flags differ between the two
        // events.
        ArrayList<SlyBridge.IMessage> output = new ArrayList<>();
        {
            SlyBridge.IMessage message = new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0L);
            output.add(message);
        }

        {
            SlyBridge.IMessage message = new SlyBridge.IMessage(MSRequestLocalMusicListEvent.class, true, false, 0L);
            output.add(message);
        }



        return output;
    }
}
