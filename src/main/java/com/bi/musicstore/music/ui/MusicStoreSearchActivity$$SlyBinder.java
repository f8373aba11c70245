/*
 * Passes messages from the Sly bridge to a MusicStoreSearchActivity that it holds only through a
 * weak reference, so the binder does not keep a finished activity alive. handlerMessage drops the
 * message once that reference is cleared. Otherwise it forwards only MSMusicClipResponseEvent
 * payloads to onMusicClipResponse. messages() declares that single event class as what this binder
 * handles.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreSearchActivity$$SlyBinder implements SlyBridge.IMessageHandler {

    public WeakReference<MusicStoreSearchActivity> target;

    public SlyBridge messageDispatcher;

    public MusicStoreSearchActivity$$SlyBinder(MusicStoreSearchActivity target, SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        // A cleared reference means the activity has been garbage-collected, and the message is
        // then ignored.
        MusicStoreSearchActivity target = this.target.get();
		if(target==null){
			return;
		}
		if(msg.obj instanceof MSMusicClipResponseEvent){
        	target.onMusicClipResponse((MSMusicClipResponseEvent)msg.obj);
			return;
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList<>();
		list.add(new SlyBridge.IMessage(MSMusicClipResponseEvent.class, true, false, 0L));
        return list;
    }
}
