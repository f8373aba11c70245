/*
 * Forwards SlyBridge messages to a BaseImagePreviewActivity. messages() declares
 * ToSubmitWorkOrderEvent as the one handled type, and handlerMessage passes such events to
 * onToSubmitWorkOrderEvent and ignores all others.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.album.api.event.ToSubmitWorkOrderEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `BaseImagePreviewActivity$$SlyBinder`(
        activity: BaseImagePreviewActivity, messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the activity alive; once it is collected,
     * handlerMessage drops every message.
     */
    private val target: WeakReference<BaseImagePreviewActivity> = WeakReference<BaseImagePreviewActivity>(activity)
    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        val msg = target.get()
        if (msg == null) {
            return
        }

        if (message.obj is ToSubmitWorkOrderEvent) {
            msg.onToSubmitWorkOrderEvent((message.obj as ToSubmitWorkOrderEvent))
            return
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(ToSubmitWorkOrderEvent::class.java, true, false, 0))
        return list
    }
}
