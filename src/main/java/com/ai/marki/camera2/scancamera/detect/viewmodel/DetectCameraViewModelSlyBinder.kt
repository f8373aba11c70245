/*
 * Routes Sly messages to DetectCameraViewModel. messages() declares the three event types the view
 * model handles, and handlerMessage calls the matching onMessageEvent overload for message.obj.
 */
package com.ai.marki.camera2.scancamera.detect.viewmodel

import android.os.Message

import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.venus.api.event.VenusDownloadModelEvent
import com.ai.marki.venus.api.event.VenusSyncModelListEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `DetectCameraViewModel$$SlyBinder`(
    target: DetectCameraViewModel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * A weak reference, so the binder does not keep the view model alive.
     */
    private val target: WeakReference<DetectCameraViewModel> = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(VenusSyncModelListEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(VenusDownloadModelEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // Null once the view model has been garbage-collected; the message is then dropped.
        val obj = target.get()
        if (obj == null) {
            return
        }
        // Each type is tested separately, so an obj that is none of the three is ignored.
        if (message.obj is VenusSyncModelListEvent) {
            obj.onMessageEvent(message.obj as VenusSyncModelListEvent)
        }
        if (message.obj is VenusDownloadModelEvent) {
            obj.onMessageEvent(message.obj as VenusDownloadModelEvent)
        }
        if (message.obj is NetStatusChangeEvent) {
            obj.onMessageEvent(message.obj as NetStatusChangeEvent)
        }
    }

}
