/*
 * Routes Sly messages to a TeamMomentServiceImpl: messages() declares interest in
 * LoginStatusChangeEvent, and handlerMessage forwards matching message objects to
 * onLoginStatusChangeEvent.
 */
package com.ai.marki.team.moment

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/* Binding Annotated Class: [TeamMomentServiceImpl] */
class `TeamMomentServiceImpl$$SlyBinder` (impl: TeamMomentServiceImpl?,
                                      messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler  {

    /**
     * Held weakly so the binder does not keep the service alive; once the service is collected,
     * incoming messages are dropped.
     */
    private val target = WeakReference<TeamMomentServiceImpl>(impl)
    private val messageDispatcher = messageDispatcher

    override fun handlerMessage(msg: Message) {
        val target = this.target.get() ?: return
        val msgObj = msg.obj
        // Any other message object type is ignored.
        if (msgObj is LoginStatusChangeEvent) {
            target.onLoginStatusChangeEvent(msgObj);
        }
    }

    /* interesting SlyMessage Class list. */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = arrayListOf<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        return result
    }
}
