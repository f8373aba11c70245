package com.ai.marki.user

import android.os.Message
import com.ai.marki.user.api.event.LoginResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that UserServiceImpl binds to its handlers; only a weak reference to it is held.
 */
class `UserServiceImpl$$SlyBinder`(target: UserServiceImpl, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is LoginResultEvent) target.onLoginResult(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L)
    )
}
