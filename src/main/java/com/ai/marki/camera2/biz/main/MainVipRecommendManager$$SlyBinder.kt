/*
 * Routes bus messages to MainVipRecommendManager. messages() declares the two event classes it
 * wants, UserInfoChangeEvent and LoginStatusChangeEvent. handlerMessage() casts each incoming
 * payload to the matching type and calls the handler of the same name.
 */
package com.ai.marki.camera2.biz.main

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 自动生成Sly Binder
 */
class `MainVipRecommendManager$$SlyBinder`(
    target: MainVipRecommendManager,
    private val messageDispatcher: SlyBridge
) :
    SlyBridge.IMessageHandler {
    /**
     * Held weakly, so once the target is collected, messages are dropped without error.
     */
    private val target: WeakReference<MainVipRecommendManager> = WeakReference(target)
    override fun handlerMessage(message: Message) {
        (target.get() ?: return).apply {
            // The two checks are independent, so a payload matching neither class is ignored.
            if (message.obj is UserInfoChangeEvent) {
                onUserInfoChangeEvent(message.obj as UserInfoChangeEvent)
            }
            if (message.obj is LoginStatusChangeEvent) {
                onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messageList = ArrayList<SlyBridge.IMessage>()
        messageList.add(
            SlyBridge.IMessage(
                UserInfoChangeEvent::class.java,
                false,
                true,
                0L
            )
        )
        messageList.add(
            SlyBridge.IMessage(
                LoginStatusChangeEvent::class.java,
                false,
                true,
                0L
            )
        )
        return messageList;
    }
}
