package com.ai.marki.setting

import android.os.Message
import com.ai.marki.user.api.event.UserRequestConfigStatusEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that PushSettingActivity binds to its handlers; only a weak reference to it is held.
 */
class `PushSettingActivity$$SlyBinder`(target: PushSettingActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is UserRequestConfigStatusEvent) target.onUserRequestConfigStatusEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(UserRequestConfigStatusEvent::class.java, true, false, 0L)
    )
}
