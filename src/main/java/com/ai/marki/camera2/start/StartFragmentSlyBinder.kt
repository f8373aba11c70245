/*
 * Delivers SlyBridge messages to StartFragment. messages() declares the four event classes this
 * binder subscribes to. handlerMessage tests the message's obj against each of those classes and
 * calls the matching fragment handler.
 */
package com.ai.marki.camera2.start

import android.os.Message
import com.ai.marki.common.gromore.bean.AdJumpBlockEvent
import com.ai.marki.common.gromore.bean.CusSplashAdCloseEvent
import com.ai.marki.common.gromore.bean.CusSplashAdShowEvent
import com.ai.marki.team.flutter.api.event.CloseIndustryPageEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 启动界面消息集中处理区域
 */
class `StartFragment$$SlyBinder`(
    fragment: StartFragment,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {

    /**
     * A weak reference keeps the binder from holding a destroyed fragment in memory. Once the
     * fragment is collected, incoming messages are dropped.
     */
    private val target = WeakReference(fragment)

    override fun handlerMessage(message: Message) {
        val fragment = target.get() ?: return

        val event = message.obj
        // Each type is checked separately, and an obj that matches none of them is ignored.
        if (event is CusSplashAdShowEvent) fragment.onCusSplashAdShow(event)
        if (event is AdJumpBlockEvent) fragment.onBlockJum(event)
        if (event is CloseIndustryPageEvent) fragment.onIndustryPageClose(event)
        if (event is CusSplashAdCloseEvent) fragment.onCusSplashAdClose(event)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Every class listed here needs a matching type check in handlerMessage. Without one, its
        // messages arrive but do nothing.
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(CusSplashAdShowEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(AdJumpBlockEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(CloseIndustryPageEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(CusSplashAdCloseEvent::class.java, true, false, 0L))
        }
    }
}
