/*
 * Connects Sly delivery to WeatherSummaryExecutor: it lists NetStatusChangeEvent as its only
 * message type and forwards matching message objects to onNetworkChangeEvent.
 */
package com.ai.marki.camera2.biz.weather

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `WeatherSummaryExecutor$$SlyBinder`(
    weatherSummaryExecutor: WeatherSummaryExecutor,
    val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * The weak reference does not keep the executor reachable; once it is cleared, messages are
     * dropped.
     */
    val target = WeakReference<WeatherSummaryExecutor>(weatherSummaryExecutor)

    override fun handlerMessage(message: Message) {
        val weatherSummaryExecutor = target.get() ?: return
        val obj = message.obj
        // Objects of any other type are ignored.
        if (obj is NetStatusChangeEvent) {
            weatherSummaryExecutor.onNetworkChangeEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0))
        }
    }
}
