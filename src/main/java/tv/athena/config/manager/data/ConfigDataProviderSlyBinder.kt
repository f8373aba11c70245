/*
 * The provider is held only weakly, so this binder does not keep it alive. Once the provider is
 * collected, messages are dropped.
 */
package tv.athena.config.manager.data

import android.os.Message

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.SlyBridge

/**
 * Dispatches Sly messages of type [RefreshConfigEvent] to [ConfigDataProvider.onRefreshConfigEvent].
 */
class `ConfigDataProvider$$SlyBinder`(provider: ConfigDataProvider, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference<ConfigDataProvider>(provider)

    override fun handlerMessage(message: Message) {
        // Payloads of any other type are ignored.
        val content = message.obj
        if (content is RefreshConfigEvent) {
            target.get()?.onRefreshConfigEvent(content)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // Uses the same IMessage arguments as AuthImpl's binder uses for its one message type.
        messages.add(SlyBridge.IMessage(RefreshConfigEvent::class.java, true, false, 0L))
        return messages
    }
}
