/*
 * Routes Sly messages to WeatherWebViewActivity.onMessageEvent while holding the activity only
 * weakly, so the binder does not keep it alive.
 */
package com.ai.marki.webview.biz.weather

import android.os.Message
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Sly 消息绑定类
 */
class `WeatherWebViewActivity$$SlyBinder`(target: WeatherWebViewActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
  private val target = WeakReference(target)

  override fun handlerMessage(msg: Message) {
    // Drops the message if the activity was collected; only AdFreeActiveSuccessEvent objects are
    // forwarded.
    val target = this.target.get() ?: return
    val event = msg.obj
    if (event is AdFreeActiveSuccessEvent) {
      target.onMessageEvent(event)
    }
  }

  override fun messages(): ArrayList<SlyBridge.IMessage> {
    val list: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
    // Registers interest in exactly one event class, AdFreeActiveSuccessEvent.
    list.add(SlyBridge.IMessage(AdFreeActiveSuccessEvent::class.java, true, false, 0L))
    return list
  }
}
