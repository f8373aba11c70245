/*
 * Routes AdBitResultEvent messages from SlyBridge to BaiduSplashPreLoader.onWinnerBitResult. It
 * holds the preloader weakly, so once the preloader is collected, incoming messages are dropped.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.os.Message
import com.ai.marki.common.event.AdBitResultEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `BaiduSplashPreLoader$$SlyBinder`(target: BaiduSplashPreLoader, dispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target: WeakReference<BaiduSplashPreLoader> = WeakReference(target)
    private var messageDispatcher: SlyBridge = dispatcher
    override fun handlerMessage(message: Message) {
        // Returns quietly when the weak reference is empty, so nothing runs after the preloader is
        // gone.
        val realTarget = target.get() ?: return
        when (val obj = message.obj) {
            is AdBitResultEvent -> realTarget.onWinnerBitResult(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>().also {
        // Only AdBitResultEvent is registered here, and any other message object falls through the
        // when unhandled.
        it.add(SlyBridge.IMessage(AdBitResultEvent::class.java, true, false, 0L))
    }

}
