/*
 * Passes the two router events from SlyBridge to a RouterMethodChannel. messages() declares which
 * event classes this binder takes. handlerMessage checks the type of each message object and calls
 * the matching channel method. The channel is held weakly, so the binder does not keep it alive.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.flutter.api.RouteFlutterToRootEvent
import com.ai.marki.team.flutter.api.RoutePushPageToFlutter
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Flutter 消息处理
 */
class `RouterMethodChannel$$SlyBinder`(channel: RouterMethodChannel, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * Once the channel has been collected, get() returns null and handlerMessage drops every
     * message.
     */
    private var target = WeakReference(channel)
    private var messageDispatcher = messageDispatcher

    override fun handlerMessage(message: Message) {
        val channel = target.get() ?: return

        // 收到打开新的flutter页面事件
        if (message.obj is RoutePushPageToFlutter) {
            channel.pushNewPage(message.obj as RoutePushPageToFlutter)
        }
        // 关闭flutter所有页面，回到首页
        if (message.obj is RouteFlutterToRootEvent) {
            channel.routeToRoot(message.obj as RouteFlutterToRootEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        // There is one entry for each type handled in handlerMessage, so this list and the type
        // checks there must change together.
        messages.add(SlyBridge.IMessage(RoutePushPageToFlutter::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(RouteFlutterToRootEvent::class.java, true, false, 0L))
        return messages
    }

}
