package com.ai.marki.camera2.biz.config

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `ConfigViewModel$$SlyBinder`(
    model: ConfigViewModel,
    private var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * 讲 ViewModel 通过弱引用持有
     * 避免内存泄漏
     */
    private val target = WeakReference<ConfigViewModel>(model)

    override fun handlerMessage(message: Message) {
        val model = target.get() ?: return
        if (message.obj is LoginStatusChangeEvent) {
            model.onMessageEvent(message.obj as LoginStatusChangeEvent)
        }

        if (message.obj is AppStateChangeEvent) {
            model.onAppStateChangeEvent(message.obj as AppStateChangeEvent)
        }

        if (message.obj is UserInfoChangeEvent) {
            model.onMessageEvent(message.obj as UserInfoChangeEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()

        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java,
            false,
            false,
            0))

        list.add(SlyBridge.IMessage(AppStateChangeEvent::class.java,
            true,
            false,
            0))

        list.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java,
            false,
            false,
            0))

        return list
    }
}
