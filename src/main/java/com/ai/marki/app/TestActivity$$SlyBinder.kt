package com.ai.marki.app

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that TestActivity binds to its handlers; only a weak reference to it is held.
 */
class `TestActivity$$SlyBinder`(target: TestActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is LoginStatusChangeEvent) target.onLoginStatusChangeEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L)
    )
}
