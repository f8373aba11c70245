/*
 * Routes bus messages to a MusicStoreTypeFragment for as long as that fragment is still reachable.
 * messages() declares the four event classes this binder accepts, and handlerMessage casts each
 * arriving message object to its class and calls the matching fragment method.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreTypeFragment$$SlyBinder implements SlyBridge.IMessageHandler {


    /**
     * Held weakly so the binder does not keep a destroyed fragment in memory; once it is
     * collected, incoming messages are dropped.
     */
    public WeakReference<MusicStoreTypeFragment> target;

    public SlyBridge messageDispatcher;

    public MusicStoreTypeFragment$$SlyBinder(MusicStoreTypeFragment target, SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message message) {
        MusicStoreTypeFragment target = this.target.get();
        // The fragment has been garbage-collected, so there is no receiver left for this message.
        if (target == null) {
            return;
        }
        // These are separate if checks, not else-if, so an object matching several types would
        // reach every matching handler.
        if (message.obj instanceof MSResetMusicPlayStateEvent) {
            target.resetMusicPlayState(
                    (MSResetMusicPlayStateEvent) message.obj
            );
        }
        if (message.obj instanceof MSRequestMusicStoreInfoDataErrorEvent) {
            target.onMusicStoreInfoDataError(
                    (MSRequestMusicStoreInfoDataErrorEvent) message.obj
            );
        }
        if (message.obj instanceof MSRefreshMuiscInfoStateEvent) {
            target.refreshMusicInfoState(
                    (MSRefreshMuiscInfoStateEvent) message.obj
            );
        }
        if (message.obj instanceof MSRequestMusicStoreInfoDataEvent) {
            target.onRequestMusicStoreInfoData(
                    (MSRequestMusicStoreInfoDataEvent) message.obj
            );
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        // A new list is built on each call, with one entry per type tested in handlerMessage; the
        // refresh-state event has flags false/true where the other three have true/false.
        ArrayList<SlyBridge.IMessage> imessages = new ArrayList<>();
        imessages.add(new SlyBridge.IMessage(MSResetMusicPlayStateEvent.class, true, false, 0));
        imessages.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataErrorEvent.class, true, false, 0));
        imessages.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0));
        imessages.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataEvent.class, true, false, 0));
        return imessages;
    }
}
