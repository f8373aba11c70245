/*
 * Relays lifecycle messages from the Sly bus to a CustomSplashAdRender: messages() declares the
 * single event type it subscribes to, and handlerMessage() passes matching message objects to the
 * render's onMessageEvent.
 */
package com.ai.marki.common.gromore.customcontainer

import android.os.Message

import com.ai.marki.common.event.StartFragmentLifecycleEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `CustomSplashAdRender$$SlyBinder`(
        render: CustomSplashAdRender,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private var target: WeakReference<CustomSplashAdRender> = WeakReference(render)

    override fun messages(): ArrayList<SlyBridge.IMessage>? {
        return arrayListOf(
                SlyBridge.IMessage(
                        StartFragmentLifecycleEvent::class.java,
                        true,
                        false,
                        0L
                )
        )
    }

    override fun handlerMessage(message: Message) {
        // The render is held only weakly, so the binder never keeps it alive; once collected,
        // messages are dropped silently.
        val targetInstance = target.get() ?: return

        val messageObj = message.obj
        if (messageObj is StartFragmentLifecycleEvent) {
            targetInstance.onMessageEvent(messageObj)
        }

    }
}
