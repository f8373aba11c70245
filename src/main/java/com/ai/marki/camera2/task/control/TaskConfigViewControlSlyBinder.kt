/*
 * Routes SlyBridge messages to a TaskConfigViewControl for picture quality, reference line and
 * camera mirror change events, and lists those three event classes for subscription.
 */
package com.ai.marki.camera2.task.control

import android.os.Message
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `TaskConfigViewControl$$SlyBinder`(control: TaskConfigViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * The weak reference lets the control be garbage collected while this binder stays registered.
     * Once the control is gone, handlerMessage drops every message.
     */
    private val target: WeakReference<TaskConfigViewControl> = WeakReference(control)

    override fun handlerMessage(message: Message) {
        val control = target.get() ?: return

        val messageEvent = message.obj
        // Each type check is independent, and a message.obj of any other type is ignored. Two of
        // the three event types go to onMessageEvent overloads.
        if (messageEvent is PictureQualityChangedEvent) control.onMessageEvent(messageEvent)
        if (messageEvent is TakePicRefLineChangedEvent) control.onTakePicRefLineChangedEvent(messageEvent)
        if (messageEvent is CameraMirrorChangedEvent) control.onMessageEvent(messageEvent)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(PictureQualityChangedEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TakePicRefLineChangedEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CameraMirrorChangedEvent::class.java, true, false, 0L))
        return list
    }

}
