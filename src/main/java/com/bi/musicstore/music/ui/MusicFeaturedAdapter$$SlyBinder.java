/*
 * Routes Sly bus messages to a MusicFeaturedAdapter: messages() lists the three event classes to
 * receive, and handlerMessage() checks the payload's type and calls the matching adapter method.
 * The adapter is held weakly, so once it has been collected every message is dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicFeaturedAdapter$$SlyBinder implements SlyBridge.IMessageHandler {
    /**
     * Weak, so this binder does not keep the adapter alive; handlerMessage reads it once per
     * message.
     */
    public WeakReference<MusicFeaturedAdapter> target;
    public SlyBridge messageDispatcher;

    public MusicFeaturedAdapter$$SlyBinder(MusicFeaturedAdapter target, SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
         public void handlerMessage(Message message) {
        MusicFeaturedAdapter targetObj = target.get();
        if(targetObj==null) {
            return;
        }
        // The three type checks are independent; a payload of none of these types is ignored.
        if(message.obj instanceof MSRefreshMusicDownloadStateEvent) {
            targetObj.refreshMusicDownloadState(((MSRefreshMusicDownloadStateEvent)message.obj));
        }
        if(message.obj instanceof MusicPrepareEventArgs) {
            targetObj.onMusicPrepareState(((MusicPrepareEventArgs)message.obj));
        }
        if(message.obj instanceof MusicFavoriteEventArgs) {
            targetObj.onMusicFavoriteEvent(((MusicFavoriteEventArgs)message.obj));
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList<>();
        // Each entry pairs an event class with the flags true, false and 0L, in the same order as
        // the type checks in handlerMessage.
        list.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, true, false, 0L));
        list.add(new SlyBridge.IMessage(MusicPrepareEventArgs.class, true, false, 0L));
        list.add(new SlyBridge.IMessage(MusicFavoriteEventArgs.class, true, false, 0L));
        return list;
    }
}
