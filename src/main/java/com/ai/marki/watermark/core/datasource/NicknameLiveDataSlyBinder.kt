/*
 * Routes Sly bus messages to a NicknameLiveData: messages() declares the login status and user
 * info event types, and handlerMessage sends each one to its matching handler. Both handlers
 * refresh the nickname.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `NicknameLiveData$$SlyBinder`(data: NicknameLiveData, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * target reference
     */
    private val target: WeakReference<NicknameLiveData> = WeakReference(data)

    /**
     * message dispatcher
     */
    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(msg: Message) {
        /**
         * 1: obtain target reference
         * 2: obtain message object
         * 3: pass messages to the target method
         */
        val data = target.get() ?: return

        // Each type is checked in its own when, so any other object type reaches neither handler.
        when (val obj = msg.obj) {
            is LoginStatusChangeEvent -> data.onLoginStatusChangeEvent(obj)
        }

        when (val obj = msg.obj) {
            is UserInfoChangeEvent -> data.onUserInfoChangeEvent(obj)
        }
    }

    /**
     * Declares login status first, then user info, and builds a fresh list on each call.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        messages.add(
            SlyBridge.IMessage(
                LoginStatusChangeEvent::class.java, true,
                false, 0L
            )
        )
        messages.add(
            SlyBridge.IMessage(
                UserInfoChangeEvent::class.java, true,
                false, 0L
            )
        )
        return messages
    }
}
