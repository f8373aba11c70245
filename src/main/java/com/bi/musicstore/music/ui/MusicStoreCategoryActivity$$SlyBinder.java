/*
 * Forwards Sly messages to a MusicStoreCategoryActivity. The target is held only through a
 * WeakReference, so a collected activity simply drops the message. messages() declares the single
 * event type this handler takes.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreCategoryActivity$$SlyBinder implements SlyBridge.IMessageHandler {
    public WeakReference<MusicStoreCategoryActivity> target;
    public SlyBridge messageDispatcher;

    public MusicStoreCategoryActivity$$SlyBinder(MusicStoreCategoryActivity vt, SlyBridge dispatcher) {
        target = new WeakReference<MusicStoreCategoryActivity>(vt);
        messageDispatcher = dispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicStoreCategoryActivity actualTarget = target.get();
        // Messages whose obj is not an MSMusicClipResponseEvent are ignored; matching ones call
        // onMusicClipResponse on the UI object.
        if (actualTarget == null) return;
        Object __arg = msg.obj;
        if (__arg instanceof MSMusicClipResponseEvent) {
            actualTarget.onMusicClipResponse((com.bi.musicstore.music.event.MSMusicClipResponseEvent) __arg);
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> iMessages = new ArrayList<SlyBridge.IMessage>();
        iMessages.add(new SlyBridge.IMessage(MSMusicClipResponseEvent.class, true, false, 0L));
        return iMessages;
    }
}
