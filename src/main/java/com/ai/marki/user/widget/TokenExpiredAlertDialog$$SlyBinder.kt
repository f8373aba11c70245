/*
 * Routes LoginStatusChangeEvent messages from SlyBridge to TokenExpiredAlertDialog.onLoginEvent.
 * messages declares the one event type this handler takes, and handlerMessage forwards matching
 * payloads.
 */
package com.ai.marki.user.widget

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

open class `TokenExpiredAlertDialog$$SlyBinder`(
        dialog: TokenExpiredAlertDialog,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * The dialog is held weakly so the binder does not keep it alive; once it is collected,
     * messages are dropped.
     */
    private val target: WeakReference<TokenExpiredAlertDialog> = WeakReference(dialog)

    override fun handlerMessage(msg: Message) {
        target.get()?.let { t ->
            val message = msg.obj
            if (message is LoginStatusChangeEvent) {
                t.onLoginEvent(message)
            }
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        }
    }

}
