/*
 * Routes LoginStatusChangeEvent messages from the SlyBridge to
 * SettingServiceImpl.onLoginStatusChangeEvent. messages() declares the single subscribed event
 * type, and handlerMessage dispatches on the message's obj type, ignoring anything else.
 */
package com.ai.marki.setting

import android.os.Message

import com.ai.marki.user.api.event.LoginStatusChangeEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `SettingServiceImpl$$SlyBinder`(
        impl: SettingServiceImpl,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * The weak reference keeps the binder from holding the service alive.
     */
    private val target = WeakReference<SettingServiceImpl>(impl)

    /**
     * 关联消息
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
                SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L)
        )
    }

    override fun handlerMessage(message: Message) {
        // Drops the message once the service has been garbage-collected.
        val impl = target.get() ?: return

        message.run {
            when (obj) {
                is LoginStatusChangeEvent -> {
                    impl.onLoginStatusChangeEvent(obj as LoginStatusChangeEvent)
                }
            }
        }
    }
}
