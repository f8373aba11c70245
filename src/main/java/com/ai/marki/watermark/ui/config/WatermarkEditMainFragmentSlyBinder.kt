/*
 * Forwards SlyBridge messages to a watermark edit fragment: messages() registers interest in
 * LoginStatusChangeEvent, and handlerMessage passes each delivered payload of that type to the
 * fragment's handler.
 */
package com.ai.marki.watermark.ui.config

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `WatermarkEditMainFragment$$SlyBinder`(
    fragment: WatermarkEditMainFragment,
    var messageDispatcher: SlyBridge
) :
    SlyBridge.IMessageHandler {

    /**
     * Held weakly so this binder does not keep the fragment alive; once the fragment is collected,
     * incoming messages are dropped.
     */
    var target: WeakReference<WatermarkEditMainFragment> = WeakReference(fragment)

    override fun handlerMessage(message: Message) {
        val fragment = target.get() ?: return
        when (val payload = message.obj) {
            is LoginStatusChangeEvent -> fragment.onLoginStatusChangeEvent(payload)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L)
        )
    }
}
