/*
 * The bridge first reads messages() to learn which event class this handler subscribes to, then
 * passes each delivered Message to handlerMessage. handlerMessage unwraps message.obj and forwards
 * a GDTActionHasInitEvent to the control.
 */
package com.ai.marki.camera2.biz.permission

import android.os.Message
import com.ai.marki.common.api.event.GDTActionHasInitEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * PermissionViewControl 的 SlyBridge 消息绑定，弱引用持有 PermissionViewControl 并向其分发 GDTActionHasInitEvent
 *
 * @param control PermissionViewControl对象
 * @param messageDispatcher SlyBridge对象
 */
class `PermissionViewControl$$SlyBinder`(control: PermissionViewControl, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * A weak reference keeps the binder from holding the control alive.
     */
    private val target = WeakReference(control)

    override fun handlerMessage(message: Message) {
        // Once the control has been collected, incoming messages are dropped silently.
        val control = target.get() ?: return

        // Payloads of any other type are ignored.
        when (val obj = message.obj) {
            is GDTActionHasInitEvent -> control.onGDTActionHasInitEvent(obj)
            else -> { }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Exactly one subscription is declared, for GDTActionHasInitEvent.
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(GDTActionHasInitEvent::class.java, true, false, 0))
        }
    }
}
