/*
 * Sly binder for AppConfig: it declares that it handles ConfigChangedEvent and forwards each such
 * message to AppConfig.onRefreshConfigEvent.
 */
package tv.athena.config.manager

import android.os.Message

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.core.sly.SlyBridge

/**
 * Dispatches Sly messages of type [ConfigChangedEvent] to [AppConfig.onRefreshConfigEvent].
 */
class `AppConfig$$SlyBinder`(appConfig: AppConfig, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference<AppConfig>(appConfig)
    private var messageDispatcher: SlyBridge? = messageDispatcher

    override fun handlerMessage(message: Message) {
        // The target is held weakly; once it has been collected, messages are dropped.
        val retargetInstance = target.get() ?: return
        val content = message.obj
        // Messages whose obj is not a ConfigChangedEvent are ignored.
        if (content is ConfigChangedEvent) {
            retargetInstance.onRefreshConfigEvent(content)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messageId: MutableList<SlyBridge.IMessage> = ArrayList()
        // The only message type registered with the bridge.
        messageId.add(SlyBridge.IMessage(ConfigChangedEvent::class.java, false, false, 0L))
        return messageId as ArrayList<SlyBridge.IMessage>
    }
}
