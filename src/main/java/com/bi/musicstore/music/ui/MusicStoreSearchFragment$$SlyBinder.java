/*
 * Passes Sly messages to a weakly held MusicStoreSearchFragment and ignores them once that
 * fragment has been collected. handlerMessage tests the payload against five event classes in turn
 * and calls the matching handler for download-state refresh, info-state refresh, search error,
 * search result list and play-state reset. messages() returns the same five classes. The two
 * refresh events, whose handlers are bound with scheduler = 2, are listed with false, true, while
 * the other three use true, false.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreSearchFragment$$SlyBinder implements SlyBridge.IMessageHandler {

    public WeakReference<MusicStoreSearchFragment> target;

    public SlyBridge messageDispatcher;

    public MusicStoreSearchFragment$$SlyBinder(MusicStoreSearchFragment target, SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicStoreSearchFragment target = this.target.get();
		if(target==null){
			return;
		}
		// No branch but the last returns, so every instanceof check runs for each message.
		if(msg.obj instanceof MSRefreshMusicDownloadStateEvent){
        	target.refreshMusicDownloadState((MSRefreshMusicDownloadStateEvent)msg.obj);
			
        }
		if(msg.obj instanceof MSRefreshMuiscInfoStateEvent){
        	target.refreshMusicInfoState((MSRefreshMuiscInfoStateEvent)msg.obj);
			
        }
		if(msg.obj instanceof MSRequestMusicStoreSearchInfoErrorEvent){
        	target.onRequestMusicStoreSearchInfoError((MSRequestMusicStoreSearchInfoErrorEvent)msg.obj);
			
        }
		if(msg.obj instanceof MSSearchMusicListEvent){
        	target.onRequestMusicStoreSearchInfo((MSSearchMusicListEvent)msg.obj);
			
        }
		if(msg.obj instanceof MSResetMusicPlayStateEvent){
        	target.resetMusicPlayState((MSResetMusicPlayStateEvent)msg.obj);
			return;
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList<>();
		list.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, false, true, 0L));
		list.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0L));
		list.add(new SlyBridge.IMessage(MSRequestMusicStoreSearchInfoErrorEvent.class, true, false, 0L));
		list.add(new SlyBridge.IMessage(MSSearchMusicListEvent.class, true, false, 0L));
		list.add(new SlyBridge.IMessage(MSResetMusicPlayStateEvent.class, true, false, 0L));
        return list;
    }
}
