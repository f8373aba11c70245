/*
 * Connects AdFreeRecommendManager to the SlyBridge message bus. messages() declares the two event
 * types to receive, and handlerMessage passes each delivered Message to the manager's handler for
 * its event type. The manager is reached only through a weak reference, so messages that arrive
 * after that reference is cleared are dropped.
 */
package com.ai.marki.camera2.biz.main

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * description 广告推荐去广告管理类的消息分发辅助类
 */
class `AdFreeRecommendManager$$SlyBinder`(manager: AdFreeRecommendManager?, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * 持有目标对象的弱引用
     */
    private val target: WeakReference<AdFreeRecommendManager?> = WeakReference<AdFreeRecommendManager?>(manager)
    /**
     * Adding a handled event needs both an entry here and a matching type check in handlerMessage,
     * or the event is never received or never routed.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        val _onUserInfoChangeEvent = SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, true, 0)
        messages.add(_onUserInfoChangeEvent)
        val _onLoginStatusChangeEvent = SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, true, 0)
        messages.add(_onLoginStatusChangeEvent)
        return messages
    }

    /**
     * 将已注册的消息分发到目标对象的处理方法.
     *
     * @param message
     */
    override fun handlerMessage(message: Message) {
        val delegated: AdFreeRecommendManager? = target.get()
        // A cleared reference ends dispatch silently; nothing is queued for later.
        if (delegated == null) {
            return
        }
        val msgObj: Any? =  message.obj
        if ( msgObj is UserInfoChangeEvent) {
            delegated.onUserInfoChangeEvent(msgObj)
        }
        // This reads the same message.obj again, so the two type checks test one object
        // independently.
        val msgObj1: Any? =  message.obj
        if ( msgObj1 is LoginStatusChangeEvent) {
            delegated.onLoginStatusChangeEvent(msgObj1)
        }
    }

}
