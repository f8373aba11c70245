/*
 * Forwards MSPlayMusicRefreshEvent messages from SlyBridge to MusicClipCompoent.playMusicRefresh.
 * messages() declares this one event type. handlerMessage looks up the target and calls it. The
 * component is held only weakly, so registering the binder does not keep it in memory.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicClipCompoent$$SlyBinder implements SlyBridge.IMessageHandler {
  public WeakReference<MusicClipCompoent> target;

  public SlyBridge messageDispatcher;

  public MusicClipCompoent$$SlyBinder(MusicClipCompoent compoent, SlyBridge dispatcher) {
    target = new WeakReference<>(compoent);
    messageDispatcher = dispatcher;
  }

  public ArrayList<SlyBridge.IMessage> messages() {
    ArrayList<SlyBridge.IMessage> messageList = new ArrayList<>();
    messageList.add(new SlyBridge.IMessage(MSPlayMusicRefreshEvent.class,false,true,0));
    return messageList;
  }

  public void handlerMessage(Message message) {
    // If the component has been garbage collected, the message is dropped. Payloads of any other
    // type are ignored too.
    MusicClipCompoent compoent = target.get();
    if (compoent == null) {
      return;
     }
    Object messageObject = message.obj;
    if (messageObject instanceof MSPlayMusicRefreshEvent) {
      compoent.playMusicRefresh(((MSPlayMusicRefreshEvent) messageObject));
      return;
    }
  }
}
