package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.user.api.event.LoginOrFillUserInfoFinishedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that LoginOrFillUserInfoReceiver binds to its handlers; only a weak reference to it is held.
 */
internal class `LoginOrFillUserInfoReceiver$$SlyBinder`(target: LoginOrFillUserInfoReceiver, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is LoginOrFillUserInfoFinishedEvent) target.onFinished(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(LoginOrFillUserInfoFinishedEvent::class.java, true, false, 0L)
    )
}
