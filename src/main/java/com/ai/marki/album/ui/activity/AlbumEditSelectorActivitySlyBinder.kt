/*
 * Routes Sly messages to AlbumEditSelectorActivity. messages() declares the two handled event
 * classes, and handlerMessage checks the type of message.obj and calls the matching activity
 * method. The activity is held through a weak reference, so the binder does not keep it alive.
 * Once the activity is collected, messages are dropped.
 */
package com.ai.marki.album.ui.activity

import android.os.Message

import com.ai.marki.album.event.AlbumSelectorResultEvent
import com.ai.marki.common.event.HideFlutterPageEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `AlbumEditSelectorActivity$$SlyBinder`(activity: AlbumEditSelectorActivity?, private val messageDispatcher: SlyBridge) :
        SlyBridge.IMessageHandler {
    private var target: WeakReference<AlbumEditSelectorActivity?>? = null
    override fun handlerMessage(message: Message) {
        // target is always set in init, so the !! holds. A cleared reference simply returns
        // without dispatching.
        val activity = target!!.get() ?: return
        val obj = message.obj
        if (obj is AlbumSelectorResultEvent) {
            activity.onAlbumSelectorResultEvent(obj)
        }
        val obj1 = message.obj
        if (obj1 is HideFlutterPageEvent) {
            activity.onHideFlutterPageEvent(obj1)
        }
    }

    /**
     * The list order and classes must match the type checks in handlerMessage, or an event would
     * be subscribed but never delivered.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList = ArrayList<SlyBridge.IMessage>()
        msgList.add(SlyBridge.IMessage(AlbumSelectorResultEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        return msgList
    }

    init {
        target = WeakReference(activity)
    }
}
