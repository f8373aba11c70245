/*
 * Delivers event-bus messages to a MarkiAllPhotoFragment while holding it only weakly. messages()
 * declares the two event classes this binder accepts, and handlerMessage() checks the message
 * payload's type and passes it to the matching fragment callback.
 */
package com.ai.marki.album.ns.fragment

import android.os.Message
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `MarkiAllPhotoFragment$$SlyBinder`(
    fragment: MarkiAllPhotoFragment,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target: WeakReference<MarkiAllPhotoFragment> = WeakReference(fragment)

    /**
     * 处理通知回调
     * @param message 具体的消息内容
     */
    override fun handlerMessage(message: Message) {
        // Once the fragment has been garbage-collected, late messages are dropped silently instead
        // of reaching a dead screen.
        val fragment = target.get() ?: return

        // The two checks are independent, but a payload can only be one of these types, so at most
        // one callback runs.
        message.obj.takeIf { it is PhotoSelectedChangedEvent }?.let {
            (it as PhotoSelectedChangedEvent).also(fragment::onPhotoSelectedChanged)
        }
        message.obj.takeIf { it is PhotoShareTeamEvent }?.let {
            (it as PhotoShareTeamEvent).also(fragment::onPhotoShareTeamResultChanged)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(PhotoSelectedChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(PhotoShareTeamEvent::class.java, true, false, 0L))
        }
    }

}
