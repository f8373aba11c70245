/*
 * Routes Sly bus messages to ChatSuspendManager. messages() declares the two event types this
 * binder accepts, and handlerMessage casts each incoming message object and calls the matching
 * manager method.
 */
package com.ai.marki.camera2.suspend

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `ChatSuspendManager$$SlyBinder`(
    manager: ChatSuspendManager,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly; once the reference is cleared, handlerMessage returns without dispatching.
     */
    private val target = WeakReference(manager)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(
                AppStateChangeEvent::class.java,
                true,
                false,
                0L
            ),
            SlyBridge.IMessage(
                LoginStatusChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
    }

    override fun handlerMessage(message: Message) {
        val manager = target.get() ?: return
        (message.obj as? AppStateChangeEvent)?.apply {
            manager.onAppStatusChangeEvent(this)
        }
        (message.obj as? LoginStatusChangeEvent)?.apply {
            manager.onMessageEvent(this)
        }
    }
}
