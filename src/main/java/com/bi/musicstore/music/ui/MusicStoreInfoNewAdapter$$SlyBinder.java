/*
 * Forwards bus messages to a weakly held MusicStoreInfoNewAdapter. messages() lists the three
 * event classes to receive. handlerMessage casts message.obj and calls the matching adapter
 * method, and does nothing once the adapter has been collected.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreInfoNewAdapter$$SlyBinder implements SlyBridge.IMessageHandler {

	/**
	 * Held weakly so the binder does not keep the adapter alive; every message first checks that
	 * it still exists.
	 */
	public WeakReference<MusicStoreInfoNewAdapter> target;
	public SlyBridge messageDispatcher;
	public MusicStoreInfoNewAdapter$$SlyBinder(MusicStoreInfoNewAdapter t, SlyBridge s) {
		target = new WeakReference<MusicStoreInfoNewAdapter>(t);
		this.messageDispatcher = s;
	}

	@Override
	public void handlerMessage(Message message) {
		MusicStoreInfoNewAdapter t = target.get();
		if (t == null) {
			return;
		}
		// The type checks are separate ifs rather than else-ifs, so each check runs against the
		// same object.
		if (message.obj instanceof MusicPrepareEventArgs) {
			t.onMusicPrepareState((MusicPrepareEventArgs) message.obj);
		}
		if (message.obj instanceof MusicFavoriteEventArgs) {
			t.onMusicFavoriteEvent((MusicFavoriteEventArgs) message.obj);
		}
		if (message.obj instanceof MSRefreshMusicDownloadStateEvent) {
			t.refreshMusicDownloadState((MSRefreshMusicDownloadStateEvent) message.obj);
		}
	}

	@Override
	public ArrayList<SlyBridge.IMessage> messages() {
		ArrayList<SlyBridge.IMessage> mIMessageList = new ArrayList<SlyBridge.IMessage>();
		mIMessageList.add(new SlyBridge.IMessage(MusicPrepareEventArgs.class, true, false, 0L));
		mIMessageList.add(new SlyBridge.IMessage(MusicFavoriteEventArgs.class, true, false, 0L));
		mIMessageList.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, true, false, 0L));
		return mIMessageList;
	}
}
