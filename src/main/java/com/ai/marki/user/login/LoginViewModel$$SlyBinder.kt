/*
 * Forwards bus messages to a LoginViewModel that it holds only weakly. messages() registers
 * interest in LoginResultEvent, and handlerMessage hands each matching message object to
 * onThirdLoginResult.
 */
package com.ai.marki.user.login

import android.os.Message

import com.ai.marki.user.api.event.LoginResultEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

/**
 * Message Binder.
 */
class `LoginViewModel$$SlyBinder`(model: LoginViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<LoginViewModel>

    init {
        this.target = WeakReference(model)
    }

    override fun handlerMessage(message: Message) {
        // If the view model has already been garbage-collected, the message is dropped without any
        // effect.
        val model = target.get() ?: return
        // Message objects of any other type fall through the when and are ignored.
        when (val obj = message.obj) {
            is LoginResultEvent -> model.onThirdLoginResult(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        messages.add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L))
        return messages
    }

}
